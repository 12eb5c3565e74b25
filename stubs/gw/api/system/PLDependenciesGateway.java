// Stand-in for the host: the platform's services.
package gw.api.system;

import com.guidewire.pl.system.dependency.CommonDependencies;
import com.guidewire.pl.system.service.context.ServiceTokenManager;

import entity.User;

import gw.pl.persistence.core.BeanStore;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

public class PLDependenciesGateway {
  private static final CommonDependencies COMMON = new CommonDependencies();
  private static final ServiceTokenManager TOKENS = new ServiceTokenManager();
  private static final ZoneConfiguration ZONES = new ZoneConfiguration();

  public static CommonDependencies getCommonDependencies() {
    return COMMON;
  }

  public static ServiceTokenManager getServiceTokenManager() {
    return TOKENS;
  }

  public static UserFinder getUserFinder() {
    return new UserFinder();
  }

  public static CryptUtil getCryptUtil() {
    return new CryptUtil();
  }

  public static ZoneConfiguration getZoneConfiguration() {
    return ZONES;
  }

  public static class UserFinder {
    /** The committed user whose credential has that user name, or null. */
    public User findByCredentialName(String userName) {
      for (User user : BeanStore.get().all(User.class)) {
        if (user.getCredential() != null && Objects.equals(user.getCredential().getUserName(), userName)) {
          return user;
        }
      }
      return null;
    }
  }

  public static class CryptUtil {
    /** The SHA-256 hash of the password, in hex. */
    public String hashPasswordString(String password) {
      try {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8))) {
          hex.append(String.format("%02x", b));
        }
        return hex.toString();
      } catch (NoSuchAlgorithmException e) {
        throw new IllegalStateException(e);
      }
    }
  }

  public static class ZoneConfiguration {
    /** The stand-in keeps no zone cache, so there is nothing to start. */
    public void start() {
    }
  }
}
