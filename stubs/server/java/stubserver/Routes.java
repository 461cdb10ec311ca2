package stubserver;

/** A group of endpoints (one per part of the app), listed in StubServer.GROUPS. */
public interface Routes {
    void register(StubServer s);
}
