/*
 * Binds the account screen layout to an AccountViewModel. The constructor sorts the inflated view
 * tree into fixed slots, hands the fixed views to the parent class and requests a first bind.
 * Setting the view model, or a change in its observable userInfo field, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes a snapshot of those bits, reads the user info
 * once and pushes the head image, user name, phone and wechat text, end margins and arrow
 * visibility to the views. The included title layout is a binding of its own: invalidation,
 * pending state, lifecycle owner and each binding pass are forwarded to it from here.
 */
package com.melnotra.gztq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnotra.gztq.R;

public class ActivityAccountBindingImpl extends ActivityAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are thirteen slots in all; the included title_layout takes slot 7 and hangs under
        // the view in slot 0, which is the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {7},
            new int[] {R.layout.title_layout});
        // Views that carry only an id and no binding expression get slots 8 to 12 by id; slots 1
        // to 6 are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userHeadTv, 8);
        sViewsWithIds.put(R.id.userNameTv, 9);
        sViewsWithIds.put(R.id.phoneTv, 10);
        sViewsWithIds.put(R.id.wechatTv, 11);
        sViewsWithIds.put(R.id.logoutTv, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a 13-entry array indexed by slot, which the
        // private constructor then casts entry by entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: field 0 is titleLayout and field 1 is
        // viewModel.userInfo, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.melnotra.gztq.databinding.TitleLayoutBinding) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing the tags of bound views removes the markers that mapBindings used to find them.
        this.imageIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.phoneArrowIv.setTag(null);
        // Registers the included binding as a child so that it is bound along with this one.
        setContainedBinding(this.titleLayout);
        this.wechatArrowIv.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer; this call replaces it with the
        // invalidate-all bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are dropped; that loses nothing,
                // because 0x8 alone already falls inside the 0xe mask that refreshes every view.
                mDirtyFlags = 0x8L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings still queued in the included title layout also count as pending here.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the only variable id this binding accepts; any other id leaves state untouched and
        // returns false.
        if (17 == variableId) {
            setViewModel((com.melnotra.gztq.ui.mine.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melnotra.gztq.ui.mine.AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model itself as changed and lies inside the 0xe mask that
            // executeBindings checks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result means a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.melnotra.gztq.databinding.TitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelUserInfo((androidx.databinding.ObservableField<com.melnotra.gztq.model.UserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.melnotra.gztq.databinding.TitleLayoutBinding TitleLayout, int fieldId) {
        // Only fieldId 0, a change of the whole observed object, marks the title layout dirty;
        // other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(androidx.databinding.ObservableField<com.melnotra.gztq.model.UserInfo> ViewModelUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being set raises fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnotra.gztq.ui.mine.AccountViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.melnotra.gztq.model.UserInfo> viewModelUserInfo = null;
        com.melnotra.gztq.model.UserInfo viewModelUserInfoGetValue = null;
        java.lang.String viewModelUserInfoGetHeadUrl = null;
        java.lang.String viewModelUserInfoGetUserName = null;
        java.lang.String viewModelUserInfoGetBindPhone = null;
        int viewModelUserInfoIs_bind_wechat = 0;
        int viewModelUserInfoIs_bind_telephone = 0;
        boolean wechatUnbound = false;
        boolean phoneUnbound = false;
        java.lang.String phoneText = null;
        java.lang.String wechatText = null;
        float phoneMarginEnd = 0;
        float wechatMarginEnd = 0;
        int phoneArrowVisibility = 0;
        int wechatArrowVisibility = 0;

        // 0xe covers userInfo (0x2), viewModel (0x4) and invalidate-all (0x8); a pass flagged only
        // with 0x1 by the title layout skips straight to that layout's own bindings.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfo = viewModel.getUserInfo();
                }
                // Field 1 is registered again on every pass, so a replaced view model or a null
                // userInfo moves or drops the listener that feeds onChangeViewModelUserInfo.
                updateRegistration(1, viewModelUserInfo);

                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.get()
                    viewModelUserInfoGetValue = viewModelUserInfo.get();
                }

                // With a null view model, field or value, every read keeps its default: null
                // strings and 0 flags, so both accounts show as unbound.
                if (viewModelUserInfoGetValue != null) {
                    // read viewModel.userInfo.get().is_bind_wechat
                    viewModelUserInfoIs_bind_wechat = viewModelUserInfoGetValue.is_bind_wechat();
                    // read viewModel.userInfo.get().headUrl
                    viewModelUserInfoGetHeadUrl = viewModelUserInfoGetValue.getHeadUrl();
                    // read viewModel.userInfo.get().UserName
                    viewModelUserInfoGetUserName = viewModelUserInfoGetValue.getUserName();
                    // read viewModel.userInfo.get().is_bind_telephone
                    viewModelUserInfoIs_bind_telephone = viewModelUserInfoGetValue.is_bind_telephone();
                }
            // read viewModel.userInfo.get().is_bind_wechat == 0
            wechatUnbound = (viewModelUserInfoIs_bind_wechat) == (0);
            // read viewModel.userInfo.get().is_bind_telephone == 0
            phoneUnbound = (viewModelUserInfoIs_bind_telephone) == (0);
            if ((dirtyFlags & 0xeL) != 0) {
                if (wechatUnbound) {
                    // These bits record which side of each conditional is taken; of all of them,
                    // only 0x4000 is tested later.
                    dirtyFlags |= 0x20L | 0x80L | 0x2000L;
                }
                else {
                    dirtyFlags |= 0x10L | 0x40L | 0x1000L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (phoneUnbound) {
                    dirtyFlags |= 0x200L | 0x800L | 0x8000L;
                }
                else {
                    dirtyFlags |= 0x100L | 0x400L | 0x4000L;
                }
            }
            android.content.res.Resources wechatResources = this.mboundView5.getResources();
            // Unbound rows get the dp_4 end margin and bound rows get dp_0, in step with whether
            // the arrow beside them is visible or gone.
            wechatMarginEnd = (wechatUnbound) ? (wechatResources.getDimension(R.dimen.dp_4)) : (wechatResources.getDimension(R.dimen.dp_0));
            // "not bound" : "bound"
            wechatText = (wechatUnbound) ? ("\u672a\u7ed1\u5b9a") : ("\u5df2\u7ed1\u5b9a");
            wechatArrowVisibility = (wechatUnbound) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            phoneArrowVisibility = (phoneUnbound) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            phoneMarginEnd = (phoneUnbound) ? (this.mboundView3.getResources().getDimension(R.dimen.dp_4)) : (this.mboundView3.getResources().getDimension(R.dimen.dp_0));
        }

        // Bit 0x4000 is set only when the phone is bound, so the number is read only when it will
        // be shown. For example, is_bind_telephone 1 gives phoneUnbound false, sets 0x4000, and
        // phoneText becomes getBindPhone().
        if ((dirtyFlags & 0x4000L) != 0) {
                if (viewModelUserInfoGetValue != null) {
                    // read viewModel.userInfo.get().bindPhone
                    viewModelUserInfoGetBindPhone = viewModelUserInfoGetValue.getBindPhone();
                }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // "not bound" when no phone is bound, otherwise the bound number
            phoneText = (phoneUnbound) ? ("\u672a\u7ed1\u5b9a") : (viewModelUserInfoGetBindPhone);
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // All views are set together in this block, including the head image loaded through
            // frescoLoadImage, which receives null when there is no user info.
            com.melnotra.gztq.BindingAdaptersKt.frescoLoadImage(this.imageIv, viewModelUserInfoGetHeadUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserInfoGetUserName);
            com.melnotra.gztq.BindingAdaptersKt.marginEnd(this.mboundView3, phoneMarginEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, phoneText);
            com.melnotra.gztq.BindingAdaptersKt.marginEnd(this.mboundView5, wechatMarginEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, wechatText);
            this.phoneArrowIv.setVisibility(phoneArrowVisibility);
            this.wechatArrowIv.setVisibility(wechatArrowVisibility);
        }
        // The included title layout runs its pending bindings on every pass, whether or not this
        // layout's own bits were set.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): viewModel.userInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flags 4-15 (0x10L-0x8000L): branches of the wechat and phone bindings
    flag mapping end*/
}
