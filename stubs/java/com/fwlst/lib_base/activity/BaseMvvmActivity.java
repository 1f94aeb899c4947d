// Stand-in for the maker's base library (lib_base), not served here: the base of the screens.
package com.fwlst.lib_base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ComponentActivity;
import androidx.databinding.ViewDataBinding;

import com.fwlst.lib_base.utils.MmkvUtils;
import com.fwlst.lib_base.viewModel.BaseViewModel;
import com.hjq.toast.Toaster;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Inflates initLayout(), builds the binding and view model by reflection from the subclass's two
 * generic type arguments, binds the model to initBR(), then calls initView().
 */
public abstract class BaseMvvmActivity<VB extends ViewDataBinding, VM extends BaseViewModel> extends ComponentActivity {

    protected VB binding;
    protected VM viewModel;
    protected Context mContext;

    protected abstract int initBR();

    protected abstract int initLayout();

    protected abstract void initView();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toaster.init(getApplication());
        MmkvUtils.init(getApplication());
        View root = getLayoutInflater().inflate(initLayout(), null);
        Type[] types = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
        try {
            binding = ((Class<VB>) types[0]).getConstructor(View.class).newInstance(root);
            viewModel = ((Class<VM>) types[1]).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        setContentView(binding.getRoot());
        binding.setVariable(initBR(), viewModel);
        mContext = this;
        initView();
    }

    public void navigateToWithBundle(Class<?> activity, Bundle bundle) {
        startActivity(new Intent(this, activity).putExtras(bundle));
    }
}
