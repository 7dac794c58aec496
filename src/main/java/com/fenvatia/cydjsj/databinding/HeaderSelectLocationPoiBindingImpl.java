/*
 * Ties the POI search header to a SelectLocationPoiViewModel. Setting the model, or a change in
 * its searchBean, sets bits in mDirtyFlags and requests a rebind. executeBindings then reads the
 * flags under the lock, clears them, and reapplies only what the set bits cover. The model's three
 * commands are bound again only when the model itself changes. The city text is refreshed on any
 * change, including a city change that the observed searchBean reports through onFieldChange.
 */
package com.fenvatia.cydjsj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.citylocation.locationpoi.SelectLocationPoiViewModel;

/**
 * Binds header_select_location_poi to its SelectLocationPoiViewModel: back runs finishCommand,
 * the city text runs selectCityCommand and shows searchBean.city, and every keyword edit is
 * passed to keywordCommand. searchBean is observed, so a new city shows without a rebind.
 */
public class HeaderSelectLocationPoiBindingImpl extends HeaderSelectLocationPoiBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only iv_circle needs an id entry, so it takes slot 4. ivBack, tvCity and keywordEdit
        // carry bindings, fill slots 1 to 3, and have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.iv_circle, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private KeywordAfterTextChangedImpl mViewModelKeywordCommandAfterTextChanged;

    public HeaderSelectLocationPoiBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the three bound views at 1 to 3, and the circle at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HeaderSelectLocationPoiBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves local field 0 for the observed searchBean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivBack.setTag(null);
        this.tvCity.setTag(null);
        this.keywordEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which lies inside both the 0xa and the 0xf masks. A full
                // invalidation therefore rebinds the commands, the watcher and the city text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (111 == variableId) {
            setViewModel((SelectLocationPoiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectLocationPoiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 also falls in both masks, so a new model rebinds the commands and re-reads
            // searchBean and its city.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 111, the viewModel, has changed, before
        // the rebind is queued.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the searchBean registered in executeBindings.
                return onChangeViewModelSearchBean((com.fenvatia.cydjsj.citylocation.bean.SelectLocationPoiBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchBean(com.fenvatia.cydjsj.citylocation.bean.SelectLocationPoiBean ViewModelSearchBean, int fieldId) {
        // fieldId 0 means the whole bean changed and sets 0x1. fieldId 53, which the flag map ties
        // to the city, sets 0x4. Any other field returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand viewModelFinishCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelSelectCityCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand<String> viewModelKeywordCommand = null;
        android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewModelKeywordCommandAfterTextChanged = null;
        com.fenvatia.cydjsj.citylocation.bean.SelectLocationPoiBean viewModelSearchBean = null;
        java.lang.String viewModelSearchBeanCity = null;
        com.fenvatia.cydjsj.citylocation.locationpoi.SelectLocationPoiViewModel viewModel = mViewModel;

        // 0xf covers all four flags. For example, a city change sets only 0x4: 0x4 & 0xa is 0, so
        // the commands and watcher are kept, but 0x4 & 0xf is nonzero, so the city is re-read and
        // set.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (viewModel != null) {
                    // read viewModel.finishCommand, viewModel.selectCityCommand, viewModel.keywordCommand
                    viewModelFinishCommand = viewModel.finishCommand;
                    viewModelSelectCityCommand = viewModel.selectCityCommand;
                    viewModelKeywordCommand = viewModel.keywordCommand;
                }
                if (viewModelKeywordCommand != null) {
                    // One KeywordAfterTextChangedImpl is kept and reused with only its command
                    // replaced, so rebinding with a new model does not allocate a new watcher.
                    viewModelKeywordCommandAfterTextChanged = (((mViewModelKeywordCommandAfterTextChanged == null) ? (mViewModelKeywordCommandAfterTextChanged = new KeywordAfterTextChangedImpl()) : mViewModelKeywordCommandAfterTextChanged).setValue(viewModelKeywordCommand));
                }
            }
            if (viewModel != null) {
                // read viewModel.searchBean; it is created lazily, so it may still be null here
                viewModelSearchBean = viewModel.searchBean;
            }
            // Points local field 0 at the current bean, which may be null, so that its later
            // changes reach onFieldChange.
            updateRegistration(0, viewModelSearchBean);
            if (viewModelSearchBean != null) {
                // read viewModel.searchBean.city
                viewModelSearchBeanCity = viewModelSearchBean.getCity();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter.clickCommand(this.ivBack, viewModelFinishCommand);
            // Only afterTextChanged is set; the other watcher callbacks and the inverse listener
            // are null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.keywordEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelKeywordCommandAfterTextChanged, (android.databinding.InverseBindingListener)null);
            com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter.clickCommand(this.tvCity, viewModelSelectCityCommand);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // viewModelSearchBeanCity stays null when the model or its bean is null, so in that
            // case the text is set from null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, viewModelSearchBeanCity);
        }
    }
    /**
     * Passes the edited keyword to viewModel.keywordCommand. setValue returns null for a null
     * command, so no watcher is installed then.
     */
    public static class KeywordAfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        private com.kelin.mvvmlight.command.ReplyCommand<String> value;
        public KeywordAfterTextChangedImpl setValue(com.kelin.mvvmlight.command.ReplyCommand<String> value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Runs the command with the full current text after every edit.
            this.value.execute(arg0.toString());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelSearchBean
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModelSearchBeanCity
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
