/*
 * Connects a UserGuide.PlaceholderFragment to the four views of its inflated page layout and later
 * clears them. The constructor looks up each view under source by id and assigns it to the
 * matching fragment field. unbind nulls those same fields once and throws on a repeat call.
 */
package es.braratra.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirerio.notifica.R;

public class UserGuide$PlaceholderFragment_ViewBinding implements Unbinder{
    private UserGuide.PlaceholderFragment target;

    public UserGuide$PlaceholderFragment_ViewBinding(UserGuide.PlaceholderFragment target,
                                                     View source) {
        this.target = target;
        target.img = Utils.findRequiredViewAsType(source, R.id.section_img, "field 'img'",
                ImageView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.section_icon, "field 'icon'",
                ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.section_label, "field 'title'",
                TextView.class);
        target.detail = Utils.findRequiredViewAsType(source, R.id.section_detail, "field 'detail'",
                TextView.class);
    }

    @Override
    public void unbind() {
        UserGuide.PlaceholderFragment target = this.target;
        // target is cleared before the fields, so any second unbind sees null and throws instead
        // of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.img = null;
        target.icon = null;
        target.title = null;
        target.detail = null;
    }
}
