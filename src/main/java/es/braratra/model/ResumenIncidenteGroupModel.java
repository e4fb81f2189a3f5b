/*
 * Puts ResumenIncidenteModel items under a title for the expandable RecyclerView library, passing
 * both straight to ExpandableGroup.
 */
package es.braratra.model;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class ResumenIncidenteGroupModel extends ExpandableGroup<ResumenIncidenteModel> {

    public ResumenIncidenteGroupModel(String title, List<ResumenIncidenteModel> items) {
        super(title, items);
    }
}
