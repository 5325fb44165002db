package coroutines.internal

/** A segment of a segmented concurrent list; [SegmentOrClosed] holds one or [CLOSED]. */
public abstract class Segment<out S : Segment<S>>

/** The marker a [SegmentOrClosed] holds once the list is closed. */
internal val CLOSED: Any = Symbol("CLOSED")
