package app.support;

/** A menu; showing menus are told apart by identity. */
public final class MenuBuilder {
}
