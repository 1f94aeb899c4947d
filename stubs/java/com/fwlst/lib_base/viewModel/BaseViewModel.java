// Stand-in for the maker's base library (lib_base), not served here: the screens' view model.
package com.fwlst.lib_base.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class BaseViewModel {

    private final MutableLiveData<Integer> currentType = new MutableLiveData<>();

    public LiveData<Integer> getCurrentType() {
        return currentType;
    }

    public void setCurrentType(int type) {
        currentType.setValue(type);
    }
}
