/*
 * Holds the IncidenteModel being edited and loads two TypeModel lists for it from Api, one via
 * getFallTypes and one via getFall. Each list getter creates its LiveData on the first call and
 * reuses it afterwards, but it sends a new request on every call. When several requests are in
 * flight, the response that finishes last is the value observers end up with.
 */
package es.braratra.viewmodel.alcance;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import es.braratra.model.IncidenteModel;
import es.braratra.model.TypeModel;
import es.braratra.repository.api.Api;
import es.braratra.ui.utils.RxAsync;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

public class AlcanceCaidaViewModel extends ViewModel {

	private Api api;
	private MutableLiveData<List<TypeModel>> fallTypeList;
	private MutableLiveData<List<TypeModel>> fallList;
	private IncidenteModel incidente;


	@Inject
	AlcanceCaidaViewModel(Api api) {
		this.api = api;
	}

	/**
	 * Created lazily and then kept, so repeated calls return the same object and edits made
	 * through it persist. After setIncidente(null), the next call yields a new empty
	 * IncidenteModel.
	 */
	public IncidenteModel getIncidente() {
		if(incidente == null ){
			incidente = new IncidenteModel();
		}
		return incidente;
	}

	public void setIncidente(IncidenteModel incidente) {
		this.incidente = incidente;
	}

	public MutableLiveData<List<TypeModel>> getFallTypeList(TypeModel tipo) {
		if(fallTypeList == null) fallTypeList = new MutableLiveData<>();

		RxAsync.getAsync(api.getFallTypes(tipo)).subscribe(new DisposableObserver<List<TypeModel>>() {
			@Override public void onNext(List<TypeModel> list) { fallTypeList.postValue(list);onComplete(); }
			// A failed request posts nothing, so observers keep the previous list, or no value if
			// no request has succeeded yet.
			@Override public void onError(Throwable e) {}
			@Override public void onComplete() {}
		});
		return fallTypeList;
	}

	public MutableLiveData<List<TypeModel>> getFallList(TypeModel tipo) {
		if(fallList == null) fallList = new MutableLiveData<>();

		RxAsync.getAsync(api.getFall(tipo)).subscribe(new DisposableObserver<List<TypeModel>>() {
			@Override public void onNext(List<TypeModel> list) { fallList.postValue(list);onComplete();}
			@Override public void onError(Throwable e) {}
			@Override public void onComplete() {}
		});
		return fallList;
	}
}
