/*
 * Combines the per-line form collections into one collection. getFormDataCollections builds the
 * nine line objects once, isAlreadyLoaded asks each of them through AlreadyLoadedPredicate, and
 * load walks them in array order, loading only those not yet present and logging each decision.
 */
package gw.sampledata.forms;

import gw.api.system.PCLoggerCategory;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.enhancements.CoreArrayEnhancement;
import gw.lang.function.Function1;
import gw.lang.reflect.IType;

import manifold.internal.runtime.Bootstrap;

public class AllSampleFormData extends gw.sampledata.forms.AbstractSampleFormData implements gw.lang.reflect.gs.IGosuClassObject
{

  static {
      Bootstrap.init();
  }
  /**
   * Null until the first getFormDataCollections call; after that, every later call reuses the same
   * array and line objects.
   */
  AbstractSampleFormData[] _formDataCollections;

  /**
   * Lazily creates the form data collections of all lines.
   */
  public AbstractSampleFormData[] getFormDataCollections()
  {
    if (_formDataCollections == null) {
      _formDataCollections = new AbstractSampleFormData[]{
          new BASampleFormData(),
          new BOPSampleFormData(),
          new CPSampleFormData(),
          new GLSampleFormData(),
          new HOPSampleFormData(),
          new IMSampleFormData(),
          new MultiLineSampleFormData(),
          new PASampleFormData(),
          new WCSampleFormData()
      };
    }
    return this._formDataCollections;
  }

  @Override
  public String getCollectionName() {
    return "All Sample Forms";
  }

  @Override
  public boolean isAlreadyLoaded() {
    // Returns true only when every line reports loaded, so a partially loaded set is completed by
    // load(), which checks each line.
    return
        CoreArrayEnhancement.allMatch(this.getFormDataCollections(), new AlreadyLoadedPredicate());
  }

  public class AlreadyLoadedPredicate extends Function1 {
    static {
        Bootstrap.init();
    }

    public final Object invoke(Object o) {
      AbstractSampleFormData data = (AbstractSampleFormData) o;
      // A null entry counts as not loaded, which makes allMatch return false for the whole set.
      return data == null ? false : data.isAlreadyLoaded();
    }
  }

  @Override
  public void load()	{
    // Each line is checked again here, so lines already present are skipped and only the missing
    // ones run their own load.
    for (AbstractSampleFormData formDataCollection : getFormDataCollections()) {
      if (formDataCollection.isAlreadyLoaded()){
        PCLoggerCategory.SAMPLE_DATA.info("  - already loaded " + formDataCollection.getCollectionName());
      } else {
        PCLoggerCategory.SAMPLE_DATA.info("  - loading " + formDataCollection.getCollectionName() + "...");
        formDataCollection.load();
      }
    }
  }

  @Override
  public IType getIntrinsicType() {return GosuRuntimeMethods.getType(this);}
  
}
