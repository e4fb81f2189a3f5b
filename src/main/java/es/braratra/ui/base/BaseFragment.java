package es.braratra.ui.base;

import android.content.Context;
import android.support.v4.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

import es.braratra.ui.utils.KeyboardUtil;

/**
 * Base for fragments injected through their activity's fragment injector. The host activity shows
 * the fragment's title through FragmentTitleInterface.
 */
public abstract class BaseFragment extends Fragment {

    public interface FragmentTitleInterface {
        void setTitle(String title);
    }

    protected FragmentTitleInterface titleInterface;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        titleInterface = (FragmentTitleInterface) context;
    }

    protected void hideKeyboard() {
        KeyboardUtil.hideSoftKeyboard(getActivity());
    }
}
