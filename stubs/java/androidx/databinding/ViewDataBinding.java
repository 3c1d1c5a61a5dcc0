// Stand-in for the androidx.databinding runtime (not served by any registry): only the members this app calls.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the generated *BindingImpl classes: finds the views of a layout by tag and id, runs the
 * generated executeBindings on the main thread after a change, and follows registered LiveData.
 */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final String BINDING_TAG = "binding_";

    /** Describes included layouts; none of this app's data-binding layouts has any. */
    public static class IncludedLayouts {
    }

    private final View mRoot;
    private final LiveData<?>[] mLiveData;
    private final Observer<?>[] mObservers;
    private LifecycleOwner mOwner;
    private final LifecycleEventObserver mOnStart = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) executePendingBindings();
    };
    private boolean mPendingRebind;
    private final Runnable mRebind = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        // Before the owner is started the bindings wait; mOnStart runs them.
        if (mOwner == null || mOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLiveData = new LiveData<?>[localFieldCount];
        mObservers = new Observer<?>[localFieldCount];
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /**
     * Unlike the public class, this has no re-entrancy guard, rebind callback or containing
     * binding; pending bindings simply run.
     */
    public void executePendingBindings() {
        if (hasPendingBindings()) executeBindings();
    }

    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) return;
            mPendingRebind = true;
        }
        // Posted to the main Handler, whereas the public class schedules the rebind on the next
        // Choreographer frame on current platforms.
        MAIN.post(mRebind);
    }

    protected void setRootTag(View view) {
        // Set as the plain tag, whereas the public class uses a keyed tag on current platforms.
        view.setTag(this);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (mOwner == owner) return;
        if (mOwner != null) mOwner.getLifecycle().removeObserver(mOnStart);
        for (int i = 0; i < mLiveData.length; i++) {
            if (mLiveData[i] != null) unobserve(i);
        }
        mOwner = owner;
        if (owner != null) owner.getLifecycle().addObserver(mOnStart);
        for (int i = 0; i < mLiveData.length; i++) {
            if (mLiveData[i] != null) observe(i);
        }
    }

    /** Follows the LiveData in local field id; returns true if the registration changed. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        if (mLiveData[localFieldId] == liveData) return false;
        if (mLiveData[localFieldId] != null) unobserve(localFieldId);
        mLiveData[localFieldId] = liveData;
        if (liveData != null) observe(localFieldId);
        return true;
    }

    @SuppressWarnings("unchecked")
    private void observe(int id) {
        if (mOwner == null) return;
        if (mObservers[id] == null) {
            // The observer holds this binding strongly, whereas the public class observes through
            // weak listeners.
            mObservers[id] = (Observer<Object>) value -> {
                if (onFieldChange(id, mLiveData[id], 0)) requestRebind();
            };
        }
        ((LiveData<Object>) mLiveData[id]).observe(mOwner, (Observer<Object>) mObservers[id]);
    }

    @SuppressWarnings("unchecked")
    private void unobserve(int id) {
        if (mObservers[id] != null) ((LiveData<Object>) mLiveData[id]).removeObserver((Observer<Object>) mObservers[id]);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View root, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, root, layoutId);
    }

    /**
     * Collects the views of a layout into numBindings slots: the root by its "layout/..._N" tag,
     * others by their "binding_N" tag, and the rest by id through viewsWithIds.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        // The includes argument is ignored, whereas the public class also maps included layouts.
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String s = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && s != null && s.startsWith("layout")) {
            index = parseIndex(s, s.lastIndexOf('_') + 1);
        } else if (s != null && s.startsWith(BINDING_TAG)) {
            index = parseIndex(s, BINDING_TAG.length());
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) bindings[index] = view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static int parseIndex(String tag, int start) {
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
