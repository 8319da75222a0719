// Stand-in for Play services' IAccountAccessor.Stub.
package gmsinternal;

public final class AccountAccessorStub {
    public static int code;
}
