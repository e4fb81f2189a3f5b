/*
 * Binds the title, subtitle and icon views of a CenterUnityAdapter row, using the same ids as the
 * history row, and clears them on unbind.
 */
package es.braratra.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirerio.notifica.R;

public class CenterUnityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CenterUnityAdapter.ViewHolder target;

  public CenterUnityAdapter$ViewHolder_ViewBinding(CenterUnityAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_titulo_historial, "field 'tvItem'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitulo_historial, "field 'tvSubtitle'", TextView.class);
    // The icon view must be an ImageView; a wrong type or a missing id makes the lookup fail,
    // naming imgCenter.
    target.imgCenter = Utils.findRequiredViewAsType(source, R.id.iv_img_historial, "field 'imgCenter'", ImageView.class);
  }

  @Override
  public void unbind() {
    CenterUnityAdapter.ViewHolder target = this.target;
    // Reading target into a local and nulling the field makes unbind a one-time call; a repeat
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;
    target.tvSubtitle = null;
    target.imgCenter = null;
  }
}
