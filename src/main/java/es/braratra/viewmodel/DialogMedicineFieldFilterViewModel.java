package es.braratra.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.mirerio.notifica.tracking.Tracking;

import es.braratra.model.GenericFieldModel;
import es.braratra.model.MedicamentoModel;
import es.braratra.repository.api.Api;
import es.braratra.ui.utils.RxAsync;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DialogMedicineFieldFilterViewModel extends ViewModel {

    private Api api;
    private MutableLiveData<List<GenericFieldModel>> fields;
    private MedicamentoModel medicamento;
    private int filter;
    private Disposable search;

    @Inject
    DialogMedicineFieldFilterViewModel(Api api) {
        this.api = api;
        fields = new MutableLiveData<>();
    }

    public MedicamentoModel getMedicamento() {
        if(medicamento == null){
            medicamento = new MedicamentoModel();
        }
        return medicamento;
    }

    public void setMedicamento(MedicamentoModel medicamento) {
        this.medicamento = medicamento;
    }

    public int getFilter() {
        return filter;
    }

    public void setFilter(int filter) {
        this.filter = filter;
    }

    /**
     * The filter argument is used as given, independent of the filter field. Every call posts into
     * the same LiveData and returns it, and cancels the previous call's search, so an older
     * answer never replaces a newer one. Errors are only logged and keep the last list.
     */
    public MutableLiveData<List<GenericFieldModel>> getFields(MedicamentoModel medicamento, String name, int filter) {
        if (search != null) search.dispose();
        search = RxAsync.getAsync(api.getFieldFilter(medicamento, name, filter))
        .subscribeWith(new DisposableObserver<List<GenericFieldModel>>() {
            @Override
            public void onNext(List<GenericFieldModel> value) {
                fields.postValue(value);
                onComplete();
            }

            @Override
            public void onError(Throwable e) {
                Tracking.logError(getClass(), "getFields", "onError", e);

            }

            @Override
            public void onComplete() {
            }
        });
            return fields;
    }

    /**
     * postValue takes effect later on the main thread, so a getFields result that is still pending
     * may arrive after this empty list.
     */
    public void resetFields() {
        fields.postValue(new ArrayList<>());
    }

}
