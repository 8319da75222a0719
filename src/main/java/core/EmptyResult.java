package core;

public final class EmptyResult {
    public static final EmptyResult INSTANCE = new EmptyResult();
}
