package gw.sampledata.small;

import entity.Group;
import entity.Organization;
import entity.UWAuthorityProfile;
import entity.User;

import gw.api.database.GWISimpleQueryBuilderCoreEnhancement;
import gw.api.database.GWQueryCoreEnhancement;
import gw.api.database.IQueryBeanResult;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.enhancements.CoreIterableEnhancement;
import gw.lang.function.IBlock;
import gw.lang.function.Procedure1;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.pl.persistence.core.Bundle;
import gw.sampledata.AbstractSampleDataCollection;
import gw.transaction.Transaction;

import manifold.internal.runtime.Bootstrap;

public class SmallSampleCommunityData extends AbstractSampleDataCollection implements IGosuClassObject {
  static Group busProdOffsUsGrp;
  static Group westRgnGrp;
  static Group eastRgnGrp;
  static Group losAngBrnchGrp;
  static Group losAngBrnchUwGrp;
  static Group homeOffUwGrp;
  static Group homeOffLcGrp;
  static Group homeOffMktngGrp;
  static Group homeOffAdmSrvcsGrp;
  static Group sltnsGrp;
  static Group westMidWestRgnGrp;
  static Group eastMidWestRgnGrp;
  static Group alxBrnchGrp;
  static Group birmBrnchGrp;
  static Group bostBrnchGrp;
  static Group bridgeBrnchGrp;
  static Group tmpaBrnchGrp;
  static Group trenBrnchGrp;
  static Group boisBrnchGrp;
  static Group phnxBrnchGrp;
  static Group portBrnchGrp;
  static Group sacrBrnchGrp;
  static Group sltLakeCtyBrnchGrp;
  static Group dlsBrnchGrp;
  static Group dnvBrnchGrp;
  static Group stLousBrnchGrp;
  static Group cleveBrnchGrp;
  static Group minnBrnchGrp;
  static Group minnBrnchUwGrp;

  static {
    // The runtime is initialised before any other static state of this class is used.
    Bootstrap.init();
  }

  /**
   * Adapts a block taking a bundle to Transaction.BlockRunnable.
   */
  public static class ProxyFor__7309208005005237414 implements Transaction.BlockRunnable, IGosuClassObject {
    final IBlock _block;
    static final String $REDRUM;

    static {
      Bootstrap.init();
      $REDRUM = "gw.transaction.Transaction.BlockRunnable";
    }

    public ProxyFor__7309208005005237414(IBlock block) {
      _block = block;
    }

    @Override
    public String toString() {
      // Delegates so the adapter prints as the block it wraps.
      return _block.toString();
    }

    public void run(Bundle bundle) {
      // The block takes its arguments as an array, so the single bundle is wrapped in one.
      Bundle[] args = new Bundle[1];
      args[0] = bundle;
      _block.invokeWithArgs(args);
    }

    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
  }

  @Override
  public String getCollectionName() {
    return "Small Community";
  }

  @Override
  public boolean isAlreadyLoaded() {
    // credentialLoaded is reached reflectively
    return (Boolean) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "credentialLoaded",
        new Class[]{String.class}, null, new Object[]{"enyugen"});
  }

  /**
   * Supplies the type lazily to the query resolver; itype$1 and itype$2 return the same type for
   * the other two lookups.
   */
  private IType itype$0() {
    return TypeSystem.getByFullName("entity.UWAuthorityProfile", "_default_");
  }

  private IType itype$1() {
    return TypeSystem.getByFullName("entity.UWAuthorityProfile", "_default_");
  }

  private IType itype$2() {
    return TypeSystem.getByFullName("entity.UWAuthorityProfile", "_default_");
  }

  @Override
  public void load() {
    // A one-element array lets blocks constructed later share this slot with this method and with
    // each other.
    final UWAuthorityProfile[] underwriter1 = new UWAuthorityProfile[1];
    Query underwriter1Query = GWQueryCoreEnhancement.make(new LazyTypeResolver(this::itype$0),
        TypeSystem.getByFullName("entity.UWAuthorityProfile", "_default_"));
    PropertyReference underwriter1PublicId = new PropertyReference(
        TypeSystem.getByFullName("entity.UWAuthorityProfile", "_default_"), "PublicID");
    IQueryBeanResult underwriter1Result = GWISimpleQueryBuilderCoreEnhancement.compare(underwriter1Query,
        underwriter1PublicId, Relop.Equals, "pc:underwriter1").select();
    // The PublicID lookup is expected to match exactly one profile.
    underwriter1[0] = (UWAuthorityProfile) CoreIterableEnhancement.single(underwriter1Result);

    final UWAuthorityProfile[] underwriter2 = new UWAuthorityProfile[1];
    Query underwriter2Query = GWQueryCoreEnhancement.make(new LazyTypeResolver(this::itype$1),
        TypeSystem.getByFullName("entity.UWAuthorityProfile", "_default_"));
    PropertyReference underwriter2PublicId = new PropertyReference(
        TypeSystem.getByFullName("entity.UWAuthorityProfile", "_default_"), "PublicID");
    IQueryBeanResult underwriter2Result = GWISimpleQueryBuilderCoreEnhancement.compare(underwriter2Query,
        underwriter2PublicId, Relop.Equals, "pc:underwriter2").select();
    underwriter2[0] = (UWAuthorityProfile) CoreIterableEnhancement.single(underwriter2Result);

    final UWAuthorityProfile[] agent1 = new UWAuthorityProfile[1];
    Query agent1Query = GWQueryCoreEnhancement.make(new LazyTypeResolver(this::itype$2),
        TypeSystem.getByFullName("entity.UWAuthorityProfile", "_default_"));
    PropertyReference agent1PublicId = new PropertyReference(
        TypeSystem.getByFullName("entity.UWAuthorityProfile", "_default_"), "PublicID");
    IQueryBeanResult agent1Result = GWISimpleQueryBuilderCoreEnhancement.compare(agent1Query,
        agent1PublicId, Relop.Equals, "pc:agent1").select();
    agent1[0] = (UWAuthorityProfile) CoreIterableEnhancement.single(agent1Result);

    // findOrganization and findUser are reached reflectively
    final Organization[] enigmaOrg = new Organization[1];
    // A null receiver makes this a static call on AbstractSampleDataCollection.
    enigmaOrg[0] = (Organization) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class,
        "findOrganization", new Class[]{String.class}, null, new Object[]{"Enigma Fire & Casualty"});

    final User[] svisor = new User[1];
    svisor[0] = (User) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class,
        "findUser", new Class[]{String.class}, null, new Object[]{"svisor"});

    final User[] ccraft = new User[1];
    ccraft[0] = (User) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class,
        "findUser", new Class[]{String.class}, null, new Object[]{"ccraft"});

    final User[] enyugen = new User[1];
    enyugen[0] = null;

    final User[] fwagner = new User[1];
    fwagner[0] = null;

    final User[] gwang = new User[1];
    gwang[0] = null;

    final User[] hjohnson = new User[1];
    hjohnson[0] = null;

    final User[] mmaples = new User[1];
    mmaples[0] = null;

    // The same one-element holders go to both blocks, so any user the first block stores in them
    // is what the second block reads; they start out null here.
    SmallSampleCommunityData.block_0_ firstBlock = new SmallSampleCommunityData.block_0_(underwriter2, enyugen,
        underwriter1, enigmaOrg, fwagner, gwang, mmaples, hjohnson);
    // Each block runs in its own new bundle, and the calls run in this order, so the second
    // block's work begins only after the first block's has run.
    Transaction.runWithNewBundle(new SmallSampleCommunityData.ProxyFor__7309208005005237414(firstBlock));
    SmallSampleCommunityData.block_1_ secondBlock = new SmallSampleCommunityData.block_1_(enyugen, ccraft,
        enigmaOrg, fwagner, gwang, mmaples, hjohnson, svisor);
    Transaction.runWithNewBundle(new SmallSampleCommunityData.ProxyFor__7309208005005237414(secondBlock));
    SmallSampleCommunityData.block_2_ thirdBlock = new SmallSampleCommunityData.block_2_(agent1);
    Transaction.runWithNewBundle(new SmallSampleCommunityData.ProxyFor__7309208005005237414(thirdBlock));
  }

  @Override
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

  /**
   * Holds the shared holders for the first transaction step; it gets no argument of its own beyond
   * what the bundle adapter passes in.
   */
  public class block_0_ extends Procedure1 {
    private final UWAuthorityProfile[] val$underwriter2;
    private final User[] val$enyugen;
    private final UWAuthorityProfile[] val$underwriter1;
    private final Organization[] val$enigmaOrg;
    private final User[] val$fwagner;
    private final User[] val$gwang;
    private final User[] val$mmaples;
    private final User[] val$hjohnson;

    static {
      Bootstrap.init();
    }

    /**
     * Keeps references to the caller's arrays, not copies, so writes through them are seen by
     * load() and by later blocks.
     */
    public block_0_(UWAuthorityProfile[] underwriter2, User[] enyugen, UWAuthorityProfile[] underwriter1,
        Organization[] enigmaOrg, User[] fwagner, User[] gwang, User[] mmaples, User[] hjohnson) {
      super();
      val$underwriter2 = underwriter2;
      val$enyugen = enyugen;
      val$underwriter1 = underwriter1;
      val$enigmaOrg = enigmaOrg;
      val$fwagner = fwagner;
      val$gwang = gwang;
      val$mmaples = mmaples;
      val$hjohnson = hjohnson;
    }
  }

}
