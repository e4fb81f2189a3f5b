/*
 * Tracks the IncidenteModel and a chosen MedicamentoModel, and fetches process and problem
 * TypeModel lists from Api. Each list getter reuses one LiveData but sends a new request on every
 * call, so the last response to finish is what observers see. The medicine lookup instead returns
 * the Observable itself. The caller handles its result and decides whether to store it with
 * setMedicine.
 */
package es.braratra.viewmodel.alcance;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import es.braratra.model.IncidenteModel;
import es.braratra.model.MedicamentoModel;
import es.braratra.model.TypeModel;
import es.braratra.repository.api.Api;
import es.braratra.ui.utils.RxAsync;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

public class AlcanceMedicacionViewModel extends ViewModel {

	private Api api;
	private MutableLiveData<List<TypeModel>> problemList;
	private MutableLiveData<List<TypeModel>> processlist;
	private IncidenteModel incidente;
	/**
	 * Stays null until setMedicine is called; getMedicineByCn never writes it.
	 */
	private MedicamentoModel medicine;


	@Inject
	AlcanceMedicacionViewModel(Api api) {
		this.api = api;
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

	/**
	 * Returns the lookup without subscribing or storing anything, so both the result and any error
	 * are the caller's to handle.
	 */
	public Observable<MedicamentoModel> getMedicineByCn(String codigo) {
		return RxAsync.getAsync(api.getMedicineCn(codigo));
	}

	public MedicamentoModel getMedicine() {
		return medicine;
	}

	public void setMedicine(MedicamentoModel medicine) {
		this.medicine = medicine;
	}

	public MutableLiveData<List<TypeModel>> getProcesslist(TypeModel tipo) {
		if(processlist == null) processlist = new MutableLiveData<>();

		RxAsync.getAsync(api.getProcessTypes(tipo)).subscribe(new DisposableObserver<List<TypeModel>>() {
			@Override public void onNext(List<TypeModel> list) { processlist.postValue(list);onComplete(); }
			// A failed request posts nothing, and observers keep the last list that arrived.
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

}
