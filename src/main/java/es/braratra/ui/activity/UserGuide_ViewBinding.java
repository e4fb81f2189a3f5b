/*
 * Looks up the guide screen's next button, skip image, tab strip and pager by id, stores them in
 * the UserGuide fields, and nulls them again on unbind. The one-argument constructor uses the
 * window's decor view as the search root.
 */
package es.braratra.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirerio.notifica.R;

public class UserGuide_ViewBinding implements Unbinder {
  private UserGuide target;

  public UserGuide_ViewBinding(UserGuide target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserGuide_ViewBinding(UserGuide target, View source) {
    this.target = target;

    target.mNextBtn = Utils.findRequiredViewAsType(source, R.id.intro_btn_next, "field 'mNextBtn'", Button.class);
    // Skip is bound as an ImageView, not a Button, so the layout view with this id must be an
    // ImageView or the lookup throws.
    target.mSkipBtn = Utils.findRequiredViewAsType(source, R.id.intro_btn_skip, "field 'mSkipBtn'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    UserGuide target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNextBtn = null;
    target.mSkipBtn = null;
    target.tabLayout = null;
    target.mViewPager = null;
  }
}
