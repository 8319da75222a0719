// androidx.recyclerview ItemAnimator.ItemHolderInfo.
package anim;

public class HolderInfo {
}
