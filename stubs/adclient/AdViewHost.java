// Stand-in for AdMob's ad view host that holds the ad frame.
package adclient;

import adview.AdFrame;

public class AdViewHost {
    public AdFrame container;
}
