// Stand-in for the host's ActivityBuilder.
package gw.api.builder;

import entity.Account;
import entity.Activity;
import entity.Job;
import entity.Policy;
import entity.User;

import gw.api.databuilder.DataBuilder;
import gw.lang.reflect.TypeSystem;

import typekey.ActivityStatus;

public class ActivityBuilder extends DataBuilder<Activity, ActivityBuilder> {
  public ActivityBuilder() {
    super(TypeSystem.get(Activity.class));
  }

  public ActivityBuilder withOpenStatus() {
    return set("Status", ActivityStatus.TC_OPEN);
  }

  public ActivityBuilder on(Job job) {
    return set("Job", job);
  }

  public ActivityBuilder on(Policy policy) {
    return set("Policy", policy);
  }

  public ActivityBuilder on(Account account) {
    return set("Account", account);
  }

  public ActivityBuilder withSubject(String subject) {
    return set("Subject", subject);
  }

  public ActivityBuilder assignedToUser(User user) {
    return set("AssignedUser", user);
  }

  /** Marks the activity as assigned to the user given. */
  public ActivityBuilder isAssigned() {
    return set("Assigned", true);
  }
}
