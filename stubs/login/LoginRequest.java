// Stand-in for a sign-in service's login request.
package login;

public final class LoginRequest {
}
