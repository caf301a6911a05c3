package unnamed

/** The sections (tabs) of the Trakt screen. */
enum class TraktTab { CONTINUE_WATCHING, MY_LISTS, LIKED_LISTS, RECENT, CALENDAR }

typealias HomeSection = TraktTab
