// Stand-in for appcompat's MenuBuilder.
package menu;

import android.view.Menu;

public abstract class MenuTree implements Menu {
}
