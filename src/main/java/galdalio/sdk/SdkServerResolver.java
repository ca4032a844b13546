/*
 * Two-argument function that forwards the stored organization server, together with a Koin scope
 * and a parameter holder, to one of three SDKModuleKt functions: b for action 0, q for action 1,
 * and g for anything else.
 */
package galdalio.sdk;

import com.galdalio.social_commerce_sdk.data.OrganizationServer;
import com.galdalio.social_commerce_sdk.di.SDKModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SdkServerResolver implements Function2 {

  public final OrganizationServer server;

  public final int action;

  public SdkServerResolver(
      final OrganizationServer server,
      final int action) {
    this.action = action;
    this.server = server;
  }

  @Override
  public Object invoke(Object scope, Object parameters) {
    switch (action) {
      case 0:
        return SDKModuleKt.b(server, (Scope) scope, (ParametersHolder) parameters);
      case 1:
        return SDKModuleKt.q(server, (Scope) scope, (ParametersHolder) parameters);
      default:
        return SDKModuleKt.g(server, (Scope) scope, (ParametersHolder) parameters);
    }
  }
}
