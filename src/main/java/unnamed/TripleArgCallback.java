package unnamed;

/** Opens an episode's details from its show id, season and episode number. */
public final class TripleArgCallback implements Function3 {
    public final NavigationHandle owner;
    public final int kind;

    public TripleArgCallback(NavigationHandle owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object showId, Object season, Object episode) {
        ((Navigator) owner).navigate("tv_episode/" + showId + "/" + season + "/" + episode);
        return kotlin.Unit.INSTANCE;
    }
}
