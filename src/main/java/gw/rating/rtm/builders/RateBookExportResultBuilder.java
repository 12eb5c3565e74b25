/*
 * Builds RateBookExportResult entities for tests, setting the rate book, exported data blob,
 * completion percentage and export type. Each setter wraps the property name in a
 * PropertyReference on the resolved entity type, then passes it with the value to DataBuilder.set
 * and returns the builder for chaining.
 */
package gw.rating.rtm.builders;

import entity.RateBook;
import entity.RateBookExportResult;

import gw.api.databuilder.DataBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.Blob;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

import typekey.RateBookExportType;

public class RateBookExportResultBuilder extends DataBuilder<RateBookExportResult, RateBookExportResultBuilder>
    implements IGosuClassObject
{
    static
    {
        Bootstrap.init();
    }

    public RateBookExportResultBuilder()
    {
        super(TypeSystem.getByFullName("entity.RateBookExportResult", "_default_"));
    }

    /**
     * Takes an existing RateBook; the overload below takes a RateBookBuilder for the same
     * property.
     */
    public RateBookExportResultBuilder withRateBook(RateBook rateBook)
    {
        set(new PropertyReference(TypeSystem.getByFullName("entity.RateBookExportResult", "_default_"), "RateBook"), rateBook);
        return this;
    }

    /**
     * Stores the builder as the value instead of a RateBook entity.
     */
    public RateBookExportResultBuilder withRateBook(RateBookBuilder rateBookBuilder)
    {
        set(new PropertyReference(TypeSystem.getByFullName("entity.RateBookExportResult", "_default_"), "RateBook"), rateBookBuilder);
        return this;
    }

    public RateBookExportResultBuilder withData(Blob data)
    {
        set(new PropertyReference(TypeSystem.getByFullName("entity.RateBookExportResult", "_default_"), "Data"), data);
        return this;
    }

    /**
     * Takes a boxed Integer and passes it on unchanged, null included.
     */
    public RateBookExportResultBuilder withCompletionPercentage(Integer completionPercentage)
    {
        set(new PropertyReference(TypeSystem.getByFullName("entity.RateBookExportResult", "_default_"), "CompletionPercentage"), completionPercentage);
        return this;
    }

    /**
     * Export type is a RateBookExportType typekey value.
     */
    public RateBookExportResultBuilder withExportType(RateBookExportType exportType)
    {
        set(new PropertyReference(TypeSystem.getByFullName("entity.RateBookExportResult", "_default_"), "ExportType"), exportType);
        return this;
    }

    public IType getIntrinsicType()
    {
        return GosuRuntimeMethods.getType(this);
    }
}
