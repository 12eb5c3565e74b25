// Stand-in for the host: the policy application's services.
package gw.api.system;

import entity.Account;
import entity.Contact;
import entity.IndustryCode;
import entity.Job;
import entity.KeyableBean;
import entity.PolicyPeriod;

import gw.api.personaldata.purge.PersonalDataPurgeResult;
import gw.api.personaldata.purge.PersonalDataPurgeStatus;
import gw.api.productmodel.ProductModel;
import gw.pl.persistence.core.BeanStore;
import gw.pl.persistence.core.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import typekey.IndustryCodeType;

public class PCDependenciesGateway {
  private static final ProductModel PRODUCT_MODEL = new ProductModel();

  public static IndustryCodeFinder getIndustryCodeFinder() {
    return new IndustryCodeFinder();
  }

  public static class IndustryCodeFinder {
    /** The committed industry code of that code and type (only an active one when asked), or null. */
    public IndustryCode findIndustryCodeByCodeAndType(String code, IndustryCodeType type, boolean activeOnly) {
      for (IndustryCode ic : BeanStore.get().all(IndustryCode.class)) {
        if (Objects.equals(ic.getCode(), code) && ic.getDomain() == type && (!activeOnly || ic.isActive())) {
          return ic;
        }
      }
      return null;
    }
  }

  public static ProductModel getProductModel() {
    return PRODUCT_MODEL;
  }

  public static Purger getPurger() {
    return new Purger();
  }

  /** Removes committed periods and jobs from the store. */
  public static class Purger {
    public boolean sendPolicyPeriodToBePurged(PolicyPeriod period) {
      return remove(java.util.Arrays.asList(period));
    }

    public boolean sendClonedPolicyPeriodToBePurged(PolicyPeriod period) {
      return remove(java.util.Arrays.asList(period));
    }

    /** The job goes with all its periods. */
    public boolean sendJobToBePurged(Job job) {
      List<KeyableBean> beans = new ArrayList<>(java.util.Arrays.asList(job));
      BeanStore.get().all(PolicyPeriod.class).stream().filter(p -> p.getJob() == job).forEach(beans::add);
      return remove(beans);
    }
  }

  /** Removes the beans in one bundle; false when one of them is not committed. */
  static boolean remove(List<? extends KeyableBean> beans) {
    List<KeyableBean> committed = BeanStore.get().all(KeyableBean.class);
    if (beans.stream().anyMatch(b -> b == null || !committed.contains(b))) {
      return false;
    }
    Bundle bundle = new Bundle();
    beans.forEach(bundle::delete);
    bundle.commit();
    return true;
  }

  public static PersonalDataPurger getPersonalDataPurger() {
    return new PersonalDataPurger();
  }

  public static class PersonalDataPurger {
    /** Removes the contact and the accounts it holds. */
    public PersonalDataPurgeResult purgeContactForPersonalData(Contact contact) {
      List<KeyableBean> beans = new ArrayList<>(java.util.Arrays.asList(contact));
      BeanStore.get().all(Account.class).stream().filter(a -> a.getAccountHolderContact() == contact).forEach(beans::add);
      return new PersonalDataPurgeResult(remove(beans) ? PersonalDataPurgeStatus.CompletePurgeExecuted : PersonalDataPurgeStatus.NoPurgeExecuted);
    }
  }
}
