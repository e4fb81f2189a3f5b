/*
 * Shows a list of GenericFieldModel descriptions, one text row per item, and reports the tapped
 * item to a listener. The owner gets it injected with a Context, sets the listener with
 * setOnItemClickListener and pushes data with updateCollection. updateCollection swaps the list
 * and redraws every row, after which RecyclerView calls getItemCount, onCreateViewHolder and
 * onBindViewHolder.
 */
package es.braratra.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirerio.notifica.R;

import es.braratra.model.GenericFieldModel;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Adapter that manages a collection of {@link GenericFieldModel}.
 */
public class MedicineFieldFilterAdapter extends RecyclerView.Adapter<MedicineFieldFilterAdapter.ViewHolder> {

    private List<GenericFieldModel> collection;
    private final LayoutInflater layoutInflater;
    private MedicineFieldFilterAdapter.OnItemClickListener onItemClickListener;

    @Inject
    public MedicineFieldFilterAdapter(Context context) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Starts empty, so getItemCount is 0 and no row is bound before the first
        // updateCollection.
        this.collection = Collections.emptyList();
    }

    @Override
    public MedicineFieldFilterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent gives the row its layout params, and false leaves attaching the row to
        // RecyclerView.
        final View view = this.layoutInflater.inflate(R.layout.row_field_filter, parent, false);
        return new MedicineFieldFilterAdapter.ViewHolder(view);
    }

    @Override public void onBindViewHolder(MedicineFieldFilterAdapter.ViewHolder holder, final int position) {
        final GenericFieldModel fieldModel = this.collection.get(position);

        holder.tvItem.setText(fieldModel.getDescripcion());

        // The click reports the GenericFieldModel captured at bind time. onItemClickListener must
        // be set before any row is clicked.
        holder.itemView.setOnClickListener(v ->
                onItemClickListener.ItemClicked(fieldModel)
        );

    }

    @Override
    public int getItemCount() {
        return this.collection.size();
    }


    /**
     * Rejects null before touching any state. It then keeps the caller's list by reference and
     * redraws every row, so later changes to that list show only after another notify.
     */
    public void updateCollection(List<GenericFieldModel> collection) {
        this.validateCategoriesCollection(collection);
        this.collection = collection;
        this.notifyDataSetChanged();
    }

    private void validateCategoriesCollection(List<GenericFieldModel> categoriesCollection) {
        if (categoriesCollection == null) {
            throw new IllegalArgumentException("The list cannot be null");
        }
    }

    public void setOnItemClickListener(MedicineFieldFilterAdapter.OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The id is the row position, e.g. row 3 gets id 3, so an id follows the slot and not the
     * GenericFieldModel in it.
     */
    @Override public long getItemId(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item)
        TextView tvItem;

        public ViewHolder(View itemView) {
            super(itemView);
            // Sets tvItem through MedicineFieldFilterAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }

    }

    public interface OnItemClickListener {
        void ItemClicked(GenericFieldModel genericFieldModel);
    }
}
