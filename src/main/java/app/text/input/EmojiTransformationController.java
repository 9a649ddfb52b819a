/*
 * Keeps a TextView's transformation method and input filters in step with an enabled flag that
 * starts true. When enabled, it wraps the current method in an EmojiTransformationMethod and
 * appends its own EmojiInputFilter. When disabled, it unwraps the method and strips emoji filters.
 * setPressed changes the flag and reapplies both. setHighlighted(true) reapplies only the
 * transformation method, and false does nothing.
 */
package app.text.input;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import app.core.di.AppHelpers;

public final class EmojiTransformationController extends AppHelpers {
    public final EmojiInputFilter filter;
    public boolean isEnabled;
    public final TextView textView;

    public EmojiTransformationController(TextView textView) {
        this.textView = textView;
        this.isEnabled = true;
        this.filter = new EmojiInputFilter(textView);
    }

    @Override // app.core.di.AppHelpers
    public final boolean isActive() {
        return this.isEnabled;
    }

    @Override // app.core.di.AppHelpers
    public final void setHighlighted(boolean z) {
        if (z) {
            TextView textView = this.textView;
            textView.setTransformationMethod(applyTransformationMethod(textView.getTransformationMethod()));
        }
    }

    @Override // app.core.di.AppHelpers
    public final void setPressed(boolean z) {
        this.isEnabled = z;
        TextView textView = this.textView;
        textView.setTransformationMethod(applyTransformationMethod(textView.getTransformationMethod()));
        textView.setFilters(applyInputFilters(textView.getFilters()));
    }

    /**
     * Wrapping is skipped for a method that is already an emoji wrapper, so repeated calls never
     * nest, and for password methods, which stay as they are. Disabling returns the wrapped
     * delegate, which may be null.
     */
    @Override // app.core.di.AppHelpers
    public final TransformationMethod applyTransformationMethod(TransformationMethod transformationMethod) {
        if (this.isEnabled) {
            if (transformationMethod instanceof EmojiTransformationMethod) {
                return transformationMethod;
            }
            if (transformationMethod instanceof PasswordTransformationMethod) {
                return transformationMethod;
            }
            return new EmojiTransformationMethod(transformationMethod);
        } else if (transformationMethod instanceof EmojiTransformationMethod) {
            return ((EmojiTransformationMethod) transformationMethod).delegate;
        } else {
            return transformationMethod;
        }
    }

    @Override // app.core.di.AppHelpers
    public final InputFilter[] applyInputFilters(InputFilter[] inputFilterArr) {
        int i = 0;
        if (!this.isEnabled) {
            // Drop every emoji filter, keeping the others in order
            SparseArray sparseArray = new SparseArray(1);
            for (int i2 = 0; i2 < inputFilterArr.length; i2++) {
                InputFilter inputFilter = inputFilterArr[i2];
                if (inputFilter instanceof EmojiInputFilter) {
                    sparseArray.put(i2, inputFilter);
                }
            }
            if (sparseArray.size() == 0) {
                return inputFilterArr;
            }
            InputFilter[] inputFilterArr2 = new InputFilter[inputFilterArr.length - sparseArray.size()];
            int length = inputFilterArr.length;
            int i3 = 0;
            while (i < length) {
                if (sparseArray.indexOfKey(i) < 0) {
                    inputFilterArr2[i3] = inputFilterArr[i];
                    i3++;
                }
                i++;
            }
            return inputFilterArr2;
        }
        // When enabled, the array is returned as is if this controller's filter is already present
        // by identity. Otherwise a copy one element longer ends with it, so A, B becomes A, B and
        // the filter.
        int length2 = inputFilterArr.length;
        for (int i4 = 0; i4 < length2; i4++) {
            if (inputFilterArr[i4] == this.filter) {
                return inputFilterArr;
            }
        }
        InputFilter[] inputFilterArr3 = new InputFilter[inputFilterArr.length + 1];
        System.arraycopy(inputFilterArr, 0, inputFilterArr3, 0, length2);
        inputFilterArr3[length2] = this.filter;
        return inputFilterArr3;
    }
}
