/*
 * Subclass of AppBarLayout.Behavior that adds nothing and overrides no methods.
 */
package jp.lorvavo.evredex.mangapf.presenters.brand.rich;

import com.google.android.material.appbar.AppBarLayout;

public class RecyclerViewAppBarBehavior extends AppBarLayout.Behavior {

}
