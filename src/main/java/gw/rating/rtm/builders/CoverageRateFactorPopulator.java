/*
 * Sets the rate table on a CoverageRateFactor bean while the factor row is being built. It uses
 * the bean most recently created by the table builder it was given.
 */
package gw.rating.rtm.builders;

import entity.CoverageRateFactor;
import entity.RateTable;

import gw.api.databuilder.populator.BeanPopulator;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

public class CoverageRateFactorPopulator
implements BeanPopulator<CoverageRateFactor>, IGosuClassObject {
    RateTableBuilder builder;

    static {
        Bootstrap.init();
    }

    public CoverageRateFactorPopulator(RateTableBuilder b) {
        this.builder = b;
    }
    @Override
    public void execute(CoverageRateFactor bean) {
        // A null builder or a builder that has not yet created a table both lead to the exception
        // below, so the table must be built before its factor rows.
        RateTable table = this.builder== null ? (RateTable)null : (RateTable)(Object)this.builder.getLastCreatedBean();
        if(table==null) {
            throw new RuntimeException("failed to set the rating table on a factor row because the table is null");
        }
        bean.setRateTable(table);
    }

    public IType getIntrinsicType() {
        return GosuRuntimeMethods.getType(this);
    }
}
