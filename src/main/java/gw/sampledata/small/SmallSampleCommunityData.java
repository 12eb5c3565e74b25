/*
 * Seeds a small sample community: carrier users with underwriting authority, the carrier's group
 * tree, and two outside producer organizations with their users and producer codes. load first
 * fetches three authority profiles by public ID, plus the carrier organization and two existing
 * users through reflective calls into the base class. It then runs UsersBlock, GroupsBlock and
 * ProducerOrganizationsBlock in that order, each in its own new bundle through BlockRunnableProxy.
 * The blocks pass data forward in two ways: one-element holder arrays that load creates and hands
 * to the constructors, and static Group fields that GroupsBlock sets and
 * ProducerOrganizationsBlock reads. That order must be kept, because a block run early would read
 * empty holders or null groups.
 */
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

import typekey.BusinessType;
import typekey.GroupType;
import typekey.ProducerStatus;
import typekey.State;
import typekey.UserType;

/**
 * The sample-data collection for the small community; isAlreadyLoaded lets the caller skip load,
 * and load does all the writing through the three nested blocks.
 */
public class SmallSampleCommunityData extends AbstractSampleDataCollection implements IGosuClassObject {
  /**
   * These static fields start null and are set only by GroupsBlock.invoke. Being static, they are
   * shared by every instance and outlive the bundle that set them, which is how
   * ProducerOrganizationsBlock reaches the Los Angeles underwriting group.
   */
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
    // Runs once, when the class is initialized, so this setup comes before any method of this
    // class or any use of its nested blocks.
    Bootstrap.init();
  }

  /**
   * Adapts a block taking a bundle to Transaction.BlockRunnable.
   */
  public static class BlockRunnableProxy implements Transaction.BlockRunnable, IGosuClassObject {
    /**
     * The wrapped block; run passes it the transaction's bundle as its only argument.
     */
    final IBlock _block;
    static final String $REDRUM;

    static {
      Bootstrap.init();
      $REDRUM = "gw.transaction.Transaction.BlockRunnable";
    }

    /**
     * The block is stored as given and not checked; a null block would only fail later, in run or
     * toString, with a NullPointerException.
     */
    public BlockRunnableProxy(IBlock block) {
      _block = block;
    }

    @Override
    public String toString() {
      // Delegates to the block, so anything printing this runnable shows the wrapped block's own
      // text.
      return _block.toString();
    }

    /**
     * Wraps the bundle in a one-element array because invokeWithArgs takes an argument array. Each
     * block's invoke takes one Object and casts it straight back to Bundle, so index 0 must hold
     * exactly the bundle passed in here.
     */
    public void run(Bundle bundle) {
      Bundle[] args = new Bundle[1];
      args[0] = bundle;
      _block.invokeWithArgs(args);
    }

    /**
     * Answers IGosuClassObject by asking the Gosu runtime for this object's type.
     */
    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
  }

  @Override
  public String getCollectionName() {
    // The display name of this collection; it is a constant and depends on no loaded data.
    return "Small Community";
  }

  /**
   * Calls the base class's credentialLoaded statically, with a null target, passing the login that
   * UsersBlock gives its first underwriter, so the answer is tied to that one user. The result is
   * cast to Boolean and unboxed, so a null result would throw a NullPointerException rather than
   * return false.
   */
  @Override
  public boolean isAlreadyLoaded() {
    // credentialLoaded is reached reflectively
    return (Boolean) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class, "credentialLoaded",
        new Class[]{String.class}, null, new Object[]{"enyugen"});
  }

  /**
   * Supplies the type lazily to the query resolver; underwriter2ProfileType and agent1ProfileType
   * return the same type for the other two lookups.
   */
  private IType underwriter1ProfileType() {
    return TypeSystem.getByFullName("entity.UWAuthorityProfile", "_default_");
  }

  private IType underwriter2ProfileType() {
    return TypeSystem.getByFullName("entity.UWAuthorityProfile", "_default_");
  }

  private IType agent1ProfileType() {
    return TypeSystem.getByFullName("entity.UWAuthorityProfile", "_default_");
  }

  @Override
  public void load() {
    // One-element arrays let the nested block instances share a slot with load: a final array
    // reference can be handed to a constructor while its slot 0 is still written later. This one
    // is filled here and only read by UsersBlock.
    final UWAuthorityProfile[] underwriter1 = new UWAuthorityProfile[1];
    // The query is built for the authority-profile entity type; the method reference gives the
    // resolver a way to get that type only when it is needed.
    Query underwriter1Query = GWQueryCoreEnhancement.make(new LazyTypeResolver(this::underwriter1ProfileType),
        TypeSystem.getByFullName("entity.UWAuthorityProfile", "_default_"));
    PropertyReference underwriter1PublicId = new PropertyReference(
        TypeSystem.getByFullName("entity.UWAuthorityProfile", "_default_"), "PublicID");
    // Restricts the query to rows whose PublicID equals the given ID, then select builds the
    // result. single expects exactly one match, so the loader depends on that profile already
    // existing and being unique.
    IQueryBeanResult underwriter1Result = GWISimpleQueryBuilderCoreEnhancement.compare(underwriter1Query,
        underwriter1PublicId, Relop.Equals, "pc:underwriter1").select();
    underwriter1[0] = (UWAuthorityProfile) CoreIterableEnhancement.single(underwriter1Result);

    // Same lookup as above for the second profile; UsersBlock gives it to just one user, the
    // supervisor whose holder is filled last.
    final UWAuthorityProfile[] underwriter2 = new UWAuthorityProfile[1];
    Query underwriter2Query = GWQueryCoreEnhancement.make(new LazyTypeResolver(this::underwriter2ProfileType),
        TypeSystem.getByFullName("entity.UWAuthorityProfile", "_default_"));
    PropertyReference underwriter2PublicId = new PropertyReference(
        TypeSystem.getByFullName("entity.UWAuthorityProfile", "_default_"), "PublicID");
    IQueryBeanResult underwriter2Result = GWISimpleQueryBuilderCoreEnhancement.compare(underwriter2Query,
        underwriter2PublicId, Relop.Equals, "pc:underwriter2").select();
    underwriter2[0] = (UWAuthorityProfile) CoreIterableEnhancement.single(underwriter2Result);

    // Same lookup for the producer profile; only ProducerOrganizationsBlock reads this holder.
    final UWAuthorityProfile[] agent1 = new UWAuthorityProfile[1];
    Query agent1Query = GWQueryCoreEnhancement.make(new LazyTypeResolver(this::agent1ProfileType),
        TypeSystem.getByFullName("entity.UWAuthorityProfile", "_default_"));
    PropertyReference agent1PublicId = new PropertyReference(
        TypeSystem.getByFullName("entity.UWAuthorityProfile", "_default_"), "PublicID");
    IQueryBeanResult agent1Result = GWISimpleQueryBuilderCoreEnhancement.compare(agent1Query,
        agent1PublicId, Relop.Equals, "pc:agent1").select();
    agent1[0] = (UWAuthorityProfile) CoreIterableEnhancement.single(agent1Result);

    // findOrganization and findUser are reached reflectively
    final Organization[] enigmaOrg = new Organization[1];
    // A null target makes this a static-style call. The organization returned becomes the owner of
    // every carrier user and group that the first two blocks create, and GroupsBlock takes its
    // root group from it.
    enigmaOrg[0] = (Organization) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class,
        "findOrganization", new Class[]{String.class}, null, new Object[]{"Enigma Fire & Casualty"});

    final User[] svisor = new User[1];
    // This user and the next are looked up, not created. GroupsBlock uses them as members and
    // supervisors of home-office groups and branches.
    svisor[0] = (User) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class,
        "findUser", new Class[]{String.class}, null, new Object[]{"svisor"});

    final User[] ccraft = new User[1];
    ccraft[0] = (User) GosuRuntimeMethods.invokeMethod(AbstractSampleDataCollection.class,
        "findUser", new Class[]{String.class}, null, new Object[]{"ccraft"});

    // These five holders start null and are filled by UsersBlock.invoke. GroupsBlock only sees the
    // users because the first runWithNewBundle call finishes before the second block is built and
    // run.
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

    // The two blocks take overlapping holders in different parameter orders. Since most of the
    // parameters are User[], swapping two of them would still compile and would silently put users
    // in the wrong groups.
    SmallSampleCommunityData.UsersBlock firstBlock = new SmallSampleCommunityData.UsersBlock(underwriter2, enyugen,
        underwriter1, enigmaOrg, fwagner, gwang, mmaples, hjohnson);
    // runWithNewBundle gives each block a fresh bundle and commits it when the block returns. The
    // users therefore exist before the groups block runs.
    Transaction.runWithNewBundle(new SmallSampleCommunityData.BlockRunnableProxy(firstBlock));
    // Receives the same holder objects that UsersBlock filled, plus the two looked-up users; none
    // of these holders is read again by load itself.
    SmallSampleCommunityData.GroupsBlock secondBlock = new SmallSampleCommunityData.GroupsBlock(enyugen, ccraft,
        enigmaOrg, fwagner, gwang, mmaples, hjohnson, svisor);
    Transaction.runWithNewBundle(new SmallSampleCommunityData.BlockRunnableProxy(secondBlock));
    // This block reads the static losAngBrnchUwGrp field that the second block sets. Run before
    // it, it would pass null as the producer codes' group.
    SmallSampleCommunityData.ProducerOrganizationsBlock thirdBlock = new SmallSampleCommunityData.ProducerOrganizationsBlock(agent1);
    Transaction.runWithNewBundle(new SmallSampleCommunityData.BlockRunnableProxy(thirdBlock));
  }

  @Override
  public IType getIntrinsicType() {
    // Same runtime type lookup as in BlockRunnableProxy, required by IGosuClassObject.
    return GosuRuntimeMethods.getType(this);
  }

  // Loads the system user and the underwriters of the organization into the bundle passed to invoke;
  // the first five underwriters are also stored in the given holders.
  public class UsersBlock extends Procedure1  {
  
    /**
     * The two profile holders and the organization holder are only read here. The four user
     * holders below the organization, together with the one for the second profile's user, are
     * written by invoke.
     */
    private final UWAuthorityProfile[] underwriter2;
    private final User[] enyugen;
    private final UWAuthorityProfile[] underwriter1;
    private final Organization[] enigmaOrg;
    private final User[] fwagner;
    private final User[] gwang;
    private final User[] mmaples;
    private final User[] hjohnson;
  
    /**
     * Keeps the array references themselves, not their contents, so writes to slot 0 in invoke are
     * seen by load and by GroupsBlock, which hold the same arrays.
     */
    public UsersBlock(
        final UWAuthorityProfile[] underwriter2,
        final User[] enyugen,
        final UWAuthorityProfile[] underwriter1,
        final Organization[] enigmaOrg,
        final User[] fwagner,
        final User[] gwang,
        final User[] mmaples,
        final User[] hjohnson
    ) {    
        this.underwriter2 = underwriter2;
        this.enyugen = enyugen;
        this.underwriter1 = underwriter1;
        this.enigmaOrg = enigmaOrg;
        this.fwagner = fwagner;
        this.gwang = gwang;
        this.mmaples = mmaples;
        this.hjohnson = hjohnson;
    }
  
    @Override
    public final void invoke(java.lang.Object arg1)  {
    
      // The proxy always passes a Bundle; any other argument would throw ClassCastException here.
      Bundle bundle = (Bundle) arg1;
      
      // The system user goes in first, through the overload that takes a single role string and no
      // authority profiles. Its return value is not kept.
      loadUser(bundle, "superuser", UserType.TC_OTHER,
        enigmaOrg[0], false, false, "system", "guidewire@enigma_fc.com", "Guidewire", "System", "213-555-8164",
        "143 Lake Ave. Suite 500", "Pasadena", State.TC_CA, "91253", "US");
    
      // From here the array overload is used, with one role and one authority profile each. Each
      // of these four calls stores its returned user in a holder so GroupsBlock can add that user
      // to groups.
      enyugen[0] = loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "enyugen", "enyugen@enigma_fc.com",
        "Elizabith", "Nyugen", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});
    
      fwagner[0] = loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "fwagner", "fwagner@enigma_fc.com",
        "Felicien", "Wagner", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});
    
      gwang[0] = loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "gwang", "gwang@enigma_fc.com",
        "Gracy", "Wang", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});
    
      hjohnson[0] = loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "hjohnson", "hjohnson@enigma_fc.com",
        "Harold", "Johnson", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});
    
      // underwriter supervisor with the second authority profile
      mmaples[0] = loadUser(bundle, new String[]{"underwriter_supervisor"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "mmaples", "mmaples@enigma_fc.com",
        "Mary", "Maples", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter2[0]});

      // From here on, returns are discarded: these underwriters exist only in the bundle, and no
      // later code in this class refers to them. Every one gets the first authority profile and
      // the same organization.
      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "jwork", "jwork@enigma_fc.com",
        "Jane", "Work", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "kraftly",
        "kraftly@enigma_fc.com", "Ken", "Raftly", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "ldonahue","ldonahue@enigma_fc.com",
        "Larry", "Donahue", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "mikeshaw","mshaw@enigma_fc.com",
        "Mandy", "Shaw", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "ndrew","ndrew@enigma_fc.com",
        "Ned", "Drew", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "oyoung","oyoung@enigma_fc.com",
        "Olive", "Young", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "pgrimes","pgrimes@enigma_fc.com",
        "Patricia", "Grimes", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "rwest","rwest@enigma_fc.com",
        "Raylene", "West", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "sfarley","sfarley@enigma_fc.com",
        "Sharon", "Farley", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "wmann", "wmann@enigma_fc.com",
        "Wendy", "Mann", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "alevin","alevin@enigma_fc.com",
        "Adele", "Levin", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "bhunter","bhunter@enigma_fc.com",
        "Branda", "Hunter", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "ctersley","ctersley@enigma_fc.com",
        "Clara", "Tersley", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "devans", "devans@enigma_fc.com",
        "Donald", "Evans", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "dmyers", "dmyers@enigma_fc.com",
          "Doug", "Myers", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "erogers", "erogers@enigma_fc.com",
        "Erica", "Rogers", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "fford", "fford@enigma_fc.com",
        "Francoise", "Ford", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "gearnhart","gearnhart@enigma_fc.com",
        "Gilbert", "Earnhart", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "alee","alee@enigma_fc.com",
        "Allie", "Lee", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "amunoz","amunoz@enigma_fc.com",
        "Albert", "Munoz", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "jhendricks","jhendricks@enigma_fc.com",
        "Jana", "Hendricks", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "jcumberland","jcumberland@enigma_fc.com",
        "Jill", "Cumberland", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "jroberts","jroberts@enigma_fc.com",
        "Jacob", "Roberts", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "clevitt", "clevitt@enigma_fc.com",
        "Chris", "Levitt", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      // Supervisor-role entries such as this one still receive the first authority profile. Only
      // the supervisor stored in a holder above gets the second.
      loadUser(bundle, new String[]{"underwriter_supervisor"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "sbain", "sbain@enigma_fc.com",
        "Stan", "Bain", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter_supervisor"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "tmcdermott", "tmcdermott@enigma_fc.com",
        "Terry", "McDermott", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "cbeaumont", "cbeaumont@enigma_fc.com",
          "Claudia", "Beaumont", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "rdavis", "rdavis@enigma_fc.com",
          "Ray", "Davis", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "kbrown", "kbrown@enigma_fc.com",
          "Karen", "Brown", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "lquinn", "lquinn@enigma_fc.com",
          "Laura", "Quinn", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "vpignano", "vpignano@enigma_fc.com",
          "Vince", "Pignano", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "abaxter", "abaxter@enigma_fc.com",
          "Amy", "Baxter", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "jcalhoon", "jcalhoon@enigma_fc.com",
          "James", "Calhoon", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "ddederick", "ddederick@enigma_fc.com",
          "Don", "Dederick", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "revans", "revans@enigma_fc.com",
          "Rachel", "Evans", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter_supervisor"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "bfawcett", "bfawcett@enigma_fc.com",
          "Beth", "Fawcett", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

    loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "wgompers", "wgompers@enigma_fc.com",
        "Wendy", "Gompers", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

    loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
        enigmaOrg[0], false, false, "bhamilton", "bhamilton@enigma_fc.com",
        "Burt", "Hamilton", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
        new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "sjacobs", "sjacobs@enigma_fc.com",
          "Sandra", "Jacobs", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "wkennison", "wkennison@enigma_fc.com",
          "Wesley", "Kennison", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter_supervisor"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "gloch", "gloch@enigma_fc.com",
          "Gwenn", "Loch", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "tmazzon", "tmazzon@enigma_fc.com",
          "Terence", "Mazzon", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "inumin", "inumin@enigma_fc.com",
          "Isabel", "Numin", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "coppley", "coppley@enigma_fc.com",
          "Carlos", "Oppley", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "epasquale", "epasquale@enigma_fc.com",
          "Ernie", "Pasquale", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter_supervisor"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "rralston", "rralston@enigma_fc.com",
          "Rick", "Ralston", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "tsanders", "tsanders@enigma_fc.com",
          "Thomas", "Sanders", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "fthomson", "fthomson@enigma_fc.com",
          "Faith", "Thomson", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "sulveling", "sulveling@enigma_fc.com",
          "Sylvia", "Ulveling", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "pvance", "pvance@enigma_fc.com",
          "Pam", "Vance", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter_supervisor"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "kwinslow", "kwinslow@enigma_fc.com",
          "Kerrie", "Winslow", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "jyancy", "jyancy@enigma_fc.com",
          "Jill", "Yancy", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "bzimmerson", "bzimmerson@enigma_fc.com",
          "Becky", "Zimmerson", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "hatley", "hatley@enigma_fc.com",
          "Harry", "Atley", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "pbenson", "pbenson@enigma_fc.com",
          "Paulette", "Benson", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter_supervisor"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "tcrawford", "tcrawford@enigma_fc.com",
          "Todd", "Crawford", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "sdunn", "sdunn@enigma_fc.com",
          "Spencer", "Dunn", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "jegertson", "jegertson@enigma_fc.com",
          "Jonah", "Egertson", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "lfarrell", "lfarrell@enigma_fc.com",
          "Lynzi", "Farrell", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "tgunderson", "tgunderson@enigma_fc.com",
          "Trevor", "Gunderson", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter_supervisor"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "shenson", "shenson@enigma_fc.com",
          "Scott", "Henson", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "gickes", "gickes@enigma_fc.com",
          "Gerald", "Ickes", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "ljames", "ljames@enigma_fc.com",
          "Lana", "James", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "fkillian", "fkillian@enigma_fc.com",
          "Francis", "Killian", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "ilang", "ilang@enigma_fc.com",
          "Ilene", "Lang", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter_supervisor"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "wmotley", "wmotley@enigma_fc.com",
          "Warren", "Motley", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "jnafferty", "jnafferty@enigma_fc.com",
          "Janet", "Nafferty", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "dolsen", "dolsen@enigma_fc.com",
          "Darlene", "Olsen", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "cpayne", "cpayne@enigma_fc.com",
          "Candice", "Payne", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "mrickter", "mrickter@enigma_fc.com",
          "Molly", "Rickter", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter_supervisor"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "ntamden", "ntamden@enigma_fc.com",
          "Nick", "Tamden", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter_supervisor"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "aclinton", "aclinton@enigma_fc.com",
          "Amy", "Clinton", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "jdole", "jdole@enigma_fc.com",
          "James", "Dole", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "dbush", "dbush@enigma_fc.com",
          "Don", "Bush", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "rreagan", "rreagan@enigma_fc.com",
          "Rachel", "Reagan", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter_supervisor"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "bcarter", "bcarter@enigma_fc.com",
          "Beth", "Carter", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "weisenhower", "weisenhower@enigma_fc.com",
          "Wendy", "Eisenhower", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "bnixon", "bnixon@enigma_fc.com",
          "Burt", "Nixon", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "struman", "struman@enigma_fc.com",
          "Sandra", "Truman", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      loadUser(bundle, new String[]{"underwriter_supervisor"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "wroosevelt", "wroosevelt@enigma_fc.com",
          "Wesley", "Roosevelt", "213-555-8164", "143 Lake Ave. Suite 501", "Pasadena", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});

      // The last entry differs from the rest only in phone, street and city. The state and ZIP
      // arguments are the same as everyone else's.
      loadUser(bundle, new String[]{"underwriter"}, UserType.TC_UNDERWRITER,
          enigmaOrg[0], false, false, "nmyrick", "nmyrick@enigma_fc.com",
          "Nomi", "Myrick", "847-555-8164", "1500 Maple Ave.", "Evanston", State.TC_CA, "91253", "US",
          new UWAuthorityProfile[]{underwriter1[0]});
    } 
  }        
  
  // Holds the user and organization holders shared with its caller.
  public class GroupsBlock extends Procedure1  {
  
    /**
     * Same holder convention as UsersBlock: one-element arrays whose slot 0 is shared with the code
     * that creates the block. ccraft and svisor appear in this block and not in UsersBlock. The
     * remaining holders can be the same array objects passed to UsersBlock, so both blocks would see
     * the same slot 0.
     */
    private final User[] enyugen;
    private final User[] ccraft;
    private final Organization[] enigmaOrg;
    private final User[] fwagner;
    private final User[] gwang;
    private final User[] mmaples;
    private final User[] hjohnson;
    /**
     * Used as supervisor and sole member of the loss-control and clerical groups, and of every
     * branch created through loadBranch.
     */
    private final User[] svisor;
  
    static {
      // Runs once, when GroupsBlock is first initialized and before any of its constructors can run.
      // It sets up the Manifold runtime ahead of the first instance. UsersBlock has no such
      // initializer.
      Bootstrap.init();
    }
  
    /**
     * super() is called explicitly here, while UsersBlock's constructor leaves it implicit; either
     * way the Procedure1 constructor runs before the holders are stored.
     */
    public GroupsBlock(
        final User[] enyugen,
        final User[] ccraft,
        final Organization[] enigmaOrg,
        final User[] fwagner,
        final User[] gwang,
        final User[] mmaples,
        final User[] hjohnson,
        final User[] svisor
    ) {    
        super();
        this.enyugen = enyugen;
        this.ccraft = ccraft;
        this.enigmaOrg = enigmaOrg;
        this.fwagner = fwagner;
        this.gwang = gwang;
        this.mmaples = mmaples;
        this.hjohnson = hjohnson;
        this.svisor = svisor;
    }

    /**
     * Builds the rest of the carrier's group tree in the bundle: the groups of the tiny set are
     * looked up and kept, the home office, mid-west and branch groups are created, and the
     * underwriters loaded by UsersBlock join their groups.
     */
    @Override
    public final void invoke(java.lang.Object arg1)  {
      Bundle bundle = (Bundle) arg1;
      // Reading the root group dereferences the organization holder, so a null organization from
      // load fails here with a NullPointerException. Every home-office and mid-west group below
      // hangs directly under this root.
      Group root = enigmaOrg[0].getRootGroup();

      // These groups already exist and are only found by name. bundle.add brings each into this
      // bundle so it can be changed, and the result is kept in a static field. These lookups must
      // come before loadBranch, which uses the eastern and western region groups as parents.
      busProdOffsUsGrp = bundle.add(findGroup("Business Production Offices - U.S."));
      westRgnGrp = bundle.add(findGroup("Western Region"));
      eastRgnGrp = bundle.add(findGroup("Eastern Region"));
      losAngBrnchGrp = bundle.add(findGroup("Los Angeles Branch"));
      losAngBrnchUwGrp = bundle.add(findGroup("Los Angeles Branch UW"));
      // The Sacramento branch is looked up here rather than created with the other branches, so it
      // has no matching loadBranch call.
      sacrBrnchGrp = bundle.add(findGroup("Sacramento Branch"));
      // Both users were created by the first block and reach this one only through their holders,
      // which must be filled by now.
      joinUserToGroup(enyugen[0], losAngBrnchUwGrp, bundle);
      joinUserToGroup(fwagner[0], losAngBrnchUwGrp, bundle);

      // The user stored last by UsersBlock supervises this group and is also its first member,
      // alongside one looked-up user and two underwriters from the first block. This and the next
      // four groups all pass "HO UW" as their zone string.
      homeOffUwGrp = loadGroup(bundle, "Home Office Underwriting", root, GroupType.TC_HOMEOFFICEUW, "HO UW",
        mmaples[0], new User[]{mmaples[0], ccraft[0], gwang[0], hjohnson[0]}, "", enigmaOrg[0], "");
      homeOffLcGrp = loadGroup(bundle, "Home Office Loss Control", root, GroupType.TC_LOSSCONTROL, "HO UW",
        svisor[0], new User[]{svisor[0]}, "", enigmaOrg[0], "");
      homeOffMktngGrp = loadGroup(bundle, "Home Office Marketing", root, GroupType.TC_CLERICAL, "HO UW",
        svisor[0], new User[]{svisor[0]}, "", enigmaOrg[0], "");
      homeOffAdmSrvcsGrp = loadGroup(bundle, "Home Office Administrative Services", root, GroupType.TC_CLERICAL, "HO UW",
        svisor[0], new User[]{svisor[0]}, "", enigmaOrg[0], "");
      sltnsGrp = loadGroup(bundle, "Solutions", root, GroupType.TC_CLERICAL, "HO UW",
        svisor[0], new User[]{svisor[0]}, "", enigmaOrg[0], "");
      // The two mid-west regions are created here, not looked up. They must exist before the
      // Dallas, Denver, Minneapolis, St. Louis and Cleveland branches, which use them as parents.
      westMidWestRgnGrp = loadGroup(bundle, "Western Mid-West Region", root, GroupType.TC_REGION, "W. Mid-West",
        mmaples[0], new User[]{mmaples[0]}, "", enigmaOrg[0], "Western Part of Mid-west");
      eastMidWestRgnGrp = loadGroup(bundle, "Eastern Mid-West Region", root, GroupType.TC_REGION, "E. Mid-West",
        mmaples[0], new User[]{mmaples[0]}, "", enigmaOrg[0], "Eastern Part of Mid-west");

      // Each branch sits in the region group of its part of the country and covers the region of
      // its own name.
      alxBrnchGrp = loadBranch(bundle, "Alexandria Branch", eastRgnGrp, "Eastern Region");
      birmBrnchGrp = loadBranch(bundle, "Birmingham Branch", eastRgnGrp, "Eastern Region");
      bostBrnchGrp = loadBranch(bundle, "Boston Branch", eastRgnGrp, "Eastern Region");
      bridgeBrnchGrp = loadBranch(bundle, "Bridgeport Branch", eastRgnGrp, "Eastern Region");
      tmpaBrnchGrp = loadBranch(bundle, "Tampa Branch", eastRgnGrp, "Eastern Region");
      trenBrnchGrp = loadBranch(bundle, "Trenton Branch", eastRgnGrp, "Eastern Region");
      boisBrnchGrp = loadBranch(bundle, "Boise Branch", westRgnGrp, "Western Region");
      phnxBrnchGrp = loadBranch(bundle, "Phoenix Branch", westRgnGrp, "Western Region");
      portBrnchGrp = loadBranch(bundle, "Portland Branch", westRgnGrp, "Western Region");
      sltLakeCtyBrnchGrp = loadBranch(bundle, "Salt Lake City Branch", westRgnGrp, "Western Region");
      // Mid-west branches pass their region's short zone string, the one given when the region was
      // created, while eastern and western branches pass the full region name. For example, the
      // Dallas call becomes loadGroup with parent westMidWestRgnGrp and zone "W. Mid-West".
      dlsBrnchGrp = loadBranch(bundle, "Dallas Branch", westMidWestRgnGrp, "W. Mid-West");
      dnvBrnchGrp = loadBranch(bundle, "Denver Branch", westMidWestRgnGrp, "W. Mid-West");
      minnBrnchGrp = loadBranch(bundle, "Minneapolis Branch", westMidWestRgnGrp, "W. Mid-West");
      stLousBrnchGrp = loadBranch(bundle, "St. Louis Branch", eastMidWestRgnGrp, "E. Mid-West");
      cleveBrnchGrp = loadBranch(bundle, "Cleveland Branch", eastMidWestRgnGrp, "E. Mid-West");
      // This must follow the Minneapolis branch, since that branch is its parent. It is the only
      // group in this block with a non-empty string in the argument after the member list.
      minnBrnchUwGrp = loadGroup(bundle, "Minneapolis Branch UW", minnBrnchGrp, GroupType.TC_BRANCHUW, "W. Mid-West",
        mmaples[0], new User[]{mmaples[0], gwang[0], hjohnson[0]}, "502", enigmaOrg[0], "");
    }

    /**
     * Fixes the group type, supervisor, sole member and organization, and passes the name twice.
     * For example, loadBranch(b, "Boston Branch", eastRgnGrp, "Eastern Region") becomes
     * loadGroup(b, "Boston Branch", eastRgnGrp, TC_BRANCH, "Eastern Region", svisor[0],
     * {svisor[0]}, "", enigmaOrg[0], "Boston Branch").
     */
    private Group loadBranch(Bundle bundle, String name, Group parent, String securityZone) {
      return loadGroup(bundle, name, parent, GroupType.TC_BRANCH, securityZone, svisor[0], new User[]{svisor[0]},
        "", enigmaOrg[0], name);
    }
  }

  // Loads the two outside producer organizations, their users and their producer codes. Their
  // codes go through the Los Angeles branch underwriting group that GroupsBlock keeps.
  public class ProducerOrganizationsBlock extends Procedure1  {

    /**
     * One-element holder of the authority profile that the producers get.
     */
    private final UWAuthorityProfile[] agent1;

    static {
      // Runs once on first use of this nested class, before its constructor, like the class-level
      // initializer.
      Bootstrap.init();
    }

    /**
     * Keeps the holder array itself; load filled slot 0 before building this block.
     */
    public ProducerOrganizationsBlock(final UWAuthorityProfile[] agent1) {
      super();
      this.agent1 = agent1;
    }

    @Override
    public final void invoke(java.lang.Object arg1)  {
      Bundle bundle = (Bundle) arg1;

      // Each producer organization follows the same order: organization, then its contact, then
      // its user, then a group led by that user, then a producer code linking that group to the
      // carrier's branch underwriting group. The group needs the user as supervisor, and the code
      // needs the group, so the steps cannot be reordered.
      Organization allrisk = loadOrganization(bundle, "Allrisk Insurance", BusinessType.TC_AGENCY, false,
        ProducerStatus.TC_ACTIVE, "Western Region");
      // loadCompany builds the contact, and it is attached to the new organization right away, in
      // the same bundle.
      allrisk.setContact(loadCompany(bundle, "info@allrisk.com", "213-555-4100", "Allrisk Insurance",
        "500 Wilshire Blvd.", "Los Angeles", "CA", "90017", "US"));
      // The user belongs to the producer organization, not the carrier. The two boolean arguments
      // are true here, while every carrier user in UsersBlock passes false, false.
      User chart = loadUser(bundle, new String[]{"producer"}, UserType.TC_PRODUCER, allrisk, true, true,
        "chart", "chart@allrisk.com", "Charles", "Hart", "213-555-4101", "500 Wilshire Blvd.", "Los Angeles",
        State.TC_CA, "90017", "US", new UWAuthorityProfile[]{agent1[0]});
      // Rooted under the producer organization's own root group, not the carrier's.
      Group allriskGrp = loadGroup(bundle, "Allrisk Producers", allrisk.getRootGroup(), GroupType.TC_PRODUCER,
        "Western Region", chart, new User[]{chart}, "", allrisk, "");
      // Reads the static group set by GroupsBlock. If that block had not run first, this argument
      // would be null.
      loadProducerCode(bundle, "501-002552", "Allrisk - Los Angeles", losAngBrnchUwGrp, allrisk,
        new Group[]{allriskGrp}, new User[]{chart}, "500 Wilshire Blvd.", "Los Angeles", State.TC_CA, "90017", "US");

      // The second organization repeats the pattern, with a different business type and the
      // eastern zone string.
      Organization harliquin = loadOrganization(bundle, "Harliquin and Daughter Insurance", BusinessType.TC_BROKER,
        false, ProducerStatus.TC_ACTIVE, "Eastern Region");
      harliquin.setContact(loadCompany(bundle, "info@harliquin.com", "212-555-7300", "Harliquin and Daughter Insurance",
        "20 Broad St.", "New York", "NY", "10005", "US"));
      User hdaughter = loadUser(bundle, new String[]{"producer"}, UserType.TC_PRODUCER, harliquin, true, true,
        "hdaughter", "hdaughter@harliquin.com", "Helen", "Daughter", "212-555-7301", "20 Broad St.", "New York",
        State.TC_NY, "10005", "US", new UWAuthorityProfile[]{agent1[0]});
      Group harliquinGrp = loadGroup(bundle, "Harliquin Producers", harliquin.getRootGroup(), GroupType.TC_PRODUCER,
        "Eastern Region", hdaughter, new User[]{hdaughter}, "", harliquin, "");
      // This code goes through the same Los Angeles branch underwriting group as the first one,
      // although its organization uses the eastern zone. The two codes differ only in their last
      // digit.
      loadProducerCode(bundle, "501-002553", "Harliquin and Daughter - New York", losAngBrnchUwGrp, harliquin,
        new Group[]{harliquinGrp}, new User[]{hdaughter}, "20 Broad St.", "New York", State.TC_NY, "10005", "US");
    }
  }

}
