/*
 * Shows centres in a two-level expandable list. Each CentroGroupModel is a group row with its
 * title, type and an arrow, and its CentroModel items are the child rows. Clicks leave the adapter
 * only through the ClickInterface given to setClickInterface, which must be set before rows are
 * tapped. A child tap reports that centre, a tap on an empty group reports the group converted to
 * a centre, and a tap on a group with children only opens or closes it.
 */
package es.braratra.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirerio.notifica.R;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import es.braratra.model.CentroGroupModel;
import es.braratra.model.CentroModel;

import java.util.List;

public class BusquedaCentrosExpandableAdapter extends ExpandableRecyclerViewAdapter<BusquedaCentrosExpandableAdapter.GroupTaskViewHolder, BusquedaCentrosExpandableAdapter.TaskViewHolder> {

    private ClickInterface clickInterface;

    /**
     * Groups must be CentroGroupModel instances holding CentroModel items, because both bind
     * methods cast to those types.
     */
    public BusquedaCentrosExpandableAdapter(List<? extends ExpandableGroup> groups) {
        super(groups);
    }

    @Override
    public GroupTaskViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.row_group_lista_centros, parent, false);
        return new GroupTaskViewHolder(v);
    }

    @Override
    public TaskViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.row_child_lista_centros, parent, false);
        return new TaskViewHolder(v);
    }

    @Override
    public void onBindChildViewHolder(TaskViewHolder holder, int flatPosition, ExpandableGroup group,
                                      int childIndex) {
        // childIndex indexes this group's own item list, not the flat adapter position.
        final CentroModel articulo = (CentroModel) group.getItems().get(childIndex);
        holder.type.setText(articulo.getNombre());
        holder.itemView.setOnClickListener(v -> {
            // Stamps the group's title onto the centre when it is tapped, so the receiver knows
            // which group it came from; the history and unity adapters show this value as the row
            // subtitle.
            articulo.setParentGroup(group.getTitle());
            clickInterface.clicked(articulo);
        });
    }

    @Override
    public void onBindGroupViewHolder(GroupTaskViewHolder holder, int flatPosition,
                                      ExpandableGroup group) {

        final CentroGroupModel articuloGroup = ((CentroGroupModel) group);
        holder.setTitle(group);
        holder.subtitle.setText(articuloGroup.getTipo());

        // A group with no children has nothing to expand, so its arrow is hidden and a tap selects
        // the group itself as a centre.
        if (group.getItems().size() == 0) {
            holder.flecha.setVisibility(View.GONE);
            // The group listener is set on every bind, so a recycled holder never keeps the
            // behaviour of the group it showed before.
            holder.setOnGroupClickListener(v -> {
                clickInterface.clicked(articuloGroup.transformToCenter());
                return false;
            });
        } else {
            holder.flecha.setVisibility(View.VISIBLE);
            // For groups with children, a tap opens or closes the group in place and nothing goes
            // through ClickInterface.
            holder.setOnGroupClickListener(v -> {
                            super.toggleGroup(v);
                return true;
            });
        }
    }

    @Override
    public int getItemCount() {
        // Defers to the base class, which counts the rows of the flattened group and child list.
        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    public void setClickInterface(ClickInterface clickInterface) {
        this.clickInterface = clickInterface;
    }

    public interface ClickInterface {
        void clicked(CentroModel centroModel);
    }


    /**
     * Child row holder; ButterKnife.bind fills type from the inflated row_child_lista_centros
     * view.
     */
    public class TaskViewHolder extends ChildViewHolder {

        @BindView(R.id.tv_sublista_nombre_centro)
        TextView type;

        public TaskViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


    /**
     * Group row holder with the title, the type subtitle and the arrow that marks an open or
     * closed group.
     */
    public class GroupTaskViewHolder extends GroupViewHolder {
        @BindView(R.id.tv_group_name_centros)
        TextView title;
        @BindView(R.id.tv_sub_name_centros)
        TextView subtitle;
        @BindView(R.id.iv_desplegable_centros)
        ImageView flecha;

        public GroupTaskViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void expand() {
            // Shows the up arrow for an open group; collapse below restores the down arrow.
            flecha.setImageDrawable(itemView.getResources().getDrawable(R.drawable.ic_arrow_drop_up));
        }

        @Override
        public void collapse() {
            flecha.setImageDrawable(itemView.getResources().getDrawable(R.drawable.ic_arrow_drop_down));
        }


        public void setTitle(ExpandableGroup group) {
            title.setText(group.getTitle());
        }
    }
}
