package com.dorrafen.superpayment.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A context whose LayoutInflater builds the SDK's layouts in code, for an adapter that inflates
 * an SDK R.layout id with its context's own inflater (PhotoGridAdapter).
 */
public class ResLayoutContext extends ContextWrapper {

    private final LayoutInflater inflater = new ResLayoutInflater(this);

    public ResLayoutContext(Context base) {
        super(base);
    }

    @Override
    public Object getSystemService(String name) {
        if (LAYOUT_INFLATER_SERVICE.equals(name)) {
            return inflater;
        }
        return super.getSystemService(name);
    }

    /**
     * Answers the SDK's layout ids through ResourceHelper; the app's own layouts are not its job.
     */
    private static class ResLayoutInflater extends LayoutInflater {

        ResLayoutInflater(Context context) {
            super(context);
        }

        @Override
        public LayoutInflater cloneInContext(Context newContext) {
            return new ResLayoutInflater(newContext);
        }

        @Override
        public View inflate(int resource, ViewGroup root) {
            return ResourceHelper.inflate(getContext(), resource, root, root != null);
        }
    }
}
