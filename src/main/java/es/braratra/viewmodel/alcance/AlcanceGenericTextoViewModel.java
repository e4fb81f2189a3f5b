/*
 * Holds the incident under edit and has no Api access. getIncidente creates an empty
 * IncidenteModel whenever none is set, so it never returns null.
 */
package es.braratra.viewmodel.alcance;

import android.arch.lifecycle.ViewModel;

import es.braratra.model.IncidenteModel;

import javax.inject.Inject;

public class AlcanceGenericTextoViewModel extends ViewModel {

	private IncidenteModel incidente;


	@Inject
	AlcanceGenericTextoViewModel() {
	}

	public IncidenteModel getIncidente() {
		if(incidente == null ){
			incidente = new IncidenteModel();
		}
		return incidente;
	}

	public void setIncidente(IncidenteModel incidente) {
		this.incidente = incidente;
	}
}
