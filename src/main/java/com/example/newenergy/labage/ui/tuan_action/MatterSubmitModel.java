/*
 * Holds the MatterTotal shown by MatterSubmitActivity in LiveData for the data binding and the
 * observer.
 */
package com.example.newenergy.labage.ui.tuan_action;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.newenergy.labage.bean.MatterTotal;

public class MatterSubmitModel extends ViewModel {
    private  MutableLiveData<MatterTotal> data;
    public  MutableLiveData<MatterTotal> getData() {
        // Created lazily with an empty MatterTotal, so the first observer always gets a non-null
        // value.
        if (data == null) {
            data = new MutableLiveData<MatterTotal>();
            MatterTotal tuanModeBase = new MatterTotal();
            data.setValue(tuanModeBase);
        }
        return data;
    }

    public void setData(MatterTotal matterTotal){
        // Needs an earlier getData() call, which creates data.
        data.setValue(matterTotal);
    }
}
