package coroutines.internal

// Holds either a segment or the CLOSED marker
@JvmInline
internal value class SegmentOrClosed<out S : Segment<S>>(private val _segment: Any?) {
    /**
     * Throws when holding CLOSED, so check isClosed before reading.
     */
    @Suppress("UNCHECKED_CAST")
    val segment: S get() =
        if (_segment === CLOSED) error("Does not contain segment")
        else _segment as S

    val isClosed: Boolean get() = _segment === CLOSED
}
