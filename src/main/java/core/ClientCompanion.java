package core;

public final class ClientCompanion {
}
