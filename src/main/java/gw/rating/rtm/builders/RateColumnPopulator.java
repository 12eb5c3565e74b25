/*
 * Links a RateTableColumn bean, while it is being built, to the table definition most recently
 * created by the given definition builder. It stores the definition through setDefinitionForParam.
 */
package gw.rating.rtm.builders;

import entity.RateTableColumn;
import entity.RateTableDefinition;

import gw.api.databuilder.populator.BeanPopulator;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

public class RateColumnPopulator
implements BeanPopulator<RateTableColumn>, IGosuClassObject {
    RateTableDefinitionBuilder builder;

    static {
        Bootstrap.init();
    }

    public RateColumnPopulator(RateTableDefinitionBuilder b) {
        builder = b;
    }
    /**
     * Fails with a RuntimeException when the builder is null or has created no definition yet, so
     * the definition must be built before its columns.
     */
    @Override
    public void execute(RateTableColumn bean) {
        RateTableDefinition value = builder == null ? (RateTableDefinition)null : (RateTableDefinition)(Object)builder.getLastCreatedBean();
        if(value==null) {
            throw new RuntimeException("failed to set the rating table reference on a column");
        }
        bean.setDefinitionForParam(value);
    }

    public IType getIntrinsicType() {
        return GosuRuntimeMethods.getType(this);
    }
}
