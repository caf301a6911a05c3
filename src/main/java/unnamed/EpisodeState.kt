package unnamed

/** The season screen's state, as its top bar is handed it. */
class EpisodeState
