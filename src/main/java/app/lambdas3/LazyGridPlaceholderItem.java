/*
 * Subclass of MeasuredLineProvider that passes all five constructor arguments up and also keeps
 * pageConfig in its own field for direct access.
 */
package app.lambdas3;

import app.common.result.MultiRoleHolder;

public final class LazyGridPlaceholderItem extends MeasuredLineProvider {
    public final MultiRoleHolder pageConfig;

    public LazyGridPlaceholderItem(
            MultiRoleHolder pageConfig,
            int index,
            int lane,
            LazyGridMeasuredItemProvider itemProvider,
            FlexLineCalculator scope) {

        super(pageConfig, index, lane, itemProvider, scope);
        this.pageConfig = pageConfig;
    }
}
