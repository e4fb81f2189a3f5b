/*
 * Loads one list of combo options from Api and keeps the IncidenteModel being edited, which is
 * created on first access. Unlike the other list view models, this one fetches its list at most
 * once.
 */
package es.braratra.viewmodel.alcance;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.mirerio.notifica.tracking.Tracking;

import es.braratra.model.IncidenteModel;
import es.braratra.model.TypeModel;
import es.braratra.repository.api.Api;
import es.braratra.ui.utils.RxAsync;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

public class AlcanceGenericComboViewModel extends ViewModel {

	private Api api;
	private MutableLiveData<List<TypeModel>> typeProblemLiveData;
	private IncidenteModel incidente;


	@Inject
	AlcanceGenericComboViewModel(Api api) {
		this.api = api;
	}


	/**
	 * Only the first call creates the LiveData and issues the request. Later calls return the
	 * cached LiveData untouched, so a different tipo passed later triggers no new fetch and its
	 * list never arrives.
	 */
	public MutableLiveData<List<TypeModel>> getIncidentTypeLiveData(TypeModel tipo) {
		if(typeProblemLiveData == null) {
			typeProblemLiveData = new MutableLiveData<>();
			RxAsync.getAsync(api.getComboData(tipo)).subscribe(new DisposableObserver<List<TypeModel>>() {
				@Override public void onNext(List<TypeModel> list) { typeProblemLiveData.postValue(list); onComplete();}

				@Override
				public void onError(Throwable e) {
					// Inside the anonymous observer, getClass is the observer's own class, not the
					// view model. Nothing is posted on failure, so the LiveData stays without a
					// value.
					Tracking.logError(getClass(), "getComboData", "onError", e);
				}

				@Override public void onComplete() {}
			});
		}
		return typeProblemLiveData;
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
