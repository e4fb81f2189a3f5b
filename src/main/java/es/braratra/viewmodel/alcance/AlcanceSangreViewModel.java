/*
 * Holds the incident under edit and loads three TypeModel lists from Api: process types, problem
 * types and api.getBloodProduct results. Each getter makes its LiveData once and reuses it, yet
 * issues a new request every call. If it is called twice with different tipo values, the response
 * that finishes last wins.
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

public class AlcanceSangreViewModel extends ViewModel {

	private Api api;

	private MutableLiveData<List<TypeModel>> bloodList;
	private MutableLiveData<List<TypeModel>> problemList;
	private MutableLiveData<List<TypeModel>> processlist;
	private IncidenteModel incidente;


	@Inject
	AlcanceSangreViewModel(Api api) {
		this.api = api;
	}

	/**
	 * Lazily created and then reused, so callers share one IncidenteModel until setIncidente
	 * replaces it.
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

	public MutableLiveData<List<TypeModel>> getProcesslist(TypeModel tipo) {
		if(processlist == null) processlist = new MutableLiveData<>();

		RxAsync.getAsync(api.getProcessTypes(tipo)).subscribe(new DisposableObserver<List<TypeModel>>() {
			@Override public void onNext(List<TypeModel> list) { processlist.postValue(list);onComplete(); }
			// Errors are dropped and nothing is posted. The LiveData keeps its prior value, or
			// holds none if no request has succeeded.
			@Override public void onError(Throwable e) {}
			@Override public void onComplete() {}
		});
		return processlist;
	}


	public MutableLiveData<List<TypeModel>> getProblemList(TypeModel tipo) {
		if(problemList == null) problemList = new MutableLiveData<>();

		RxAsync.getAsync(api.getProblemTypes(tipo)).subscribe(new DisposableObserver<List<TypeModel>>() {
			@Override public void onNext(List<TypeModel> list) { problemList.postValue(list);onComplete(); }
			@Override public void onError(Throwable e) {}
			@Override public void onComplete() {}
		});

		return problemList;
	}

	public MutableLiveData<List<TypeModel>> getBloodList(TypeModel tipo) {
		if(bloodList == null) bloodList = new MutableLiveData<>();

		RxAsync.getAsync(api.getBloodProduct(tipo)).subscribe(new DisposableObserver<List<TypeModel>>() {
			// postValue hands the list to the main thread. If two responses arrive before that
			// runs, only the later one reaches observers.
			@Override public void onNext(List<TypeModel> list) { bloodList.postValue(list);onComplete(); }
			@Override public void onError(Throwable e) {}
			@Override public void onComplete() {}
		});

		return bloodList;
	}
}
