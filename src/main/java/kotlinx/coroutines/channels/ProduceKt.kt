/*
 * Builds channel producers. produce creates a channel and wraps it in a producer coroutine, which
 * both runs the block and is returned as the ReceiveChannel. awaitClose lets that block stay
 * suspended until the channel closes. The two shorter produce overloads only supply defaults, pass
 * BufferOverflow.SUSPEND, and forward to the full version.
 */
package kotlinx.coroutines.channels

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 挂起直到通道关闭，之后无论成功或异常都会调用 [block]。
 * 只能在生产者协程自身的上下文中调用。
 */
suspend fun ProducerScope<*>.awaitClose(
    block: () -> Unit = {}
) {
    // The producer coroutine is both the Job and the ProducerScope, so this identity check fails
    // when the call is made from a child coroutine or from another scope.
    if (coroutineContext[Job] !== this) {
        error("awaitClose() can only be invoked from the producer context")
    }
    // Because block sits in finally, it runs both when the channel closes normally and when the
    // wait is cancelled.
    try {
        // invokeOnClose resumes the suspended caller once the channel is closed.
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose { cont.resume(Unit) }
        }
    } finally {
        block()
    }
}

// ------------------------------- Channel -------------------------------
/**
 * 在 [context] 中启动生产者协程执行 [block]，元素通过返回的通道发送。
 * 使用参数`capacity`，可以指定通道的缓冲容量。
 */
@ExperimentalCoroutinesApi
public fun <E> CoroutineScope.produce(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    @BuilderInference block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> = produce(context, capacity, BufferOverflow.SUSPEND, start = CoroutineStart.DEFAULT, onCompletion = null, block = block)

/**
 * 同上，并可指定启动方式 `start` 与完成回调 `onCompletion`。
 */
@InternalCoroutinesApi
public fun <E> CoroutineScope.produce(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    onCompletion: ((Throwable?) -> Unit)? = null,
    @BuilderInference block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> = produce(context, capacity, BufferOverflow.SUSPEND, start, onCompletion, block)

/**
 * 创建通道与生产者协程，按 `start` 启动 [block]，并返回该协程作为接收通道。
 * 若给出 `onCompletion`，则在协程完成时调用。
 */
public fun <E> CoroutineScope.produce(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    onCompletion: ((Throwable?) -> Unit)? = null,
    @BuilderInference block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> {
    // With the defaults, capacity 0 and SUSPEND make a rendezvous channel, so each send suspends
    // until a receiver takes the element.
    val channel = Channel<E>(capacity, onBufferOverflow)
    // Combines the scope's context with the context argument, and adds a default dispatcher when
    // neither one has a dispatcher.
    val newContext = newCoroutineContext(context)
    val coroutine = ProducerCoroutine(newContext, channel)
    // The handler is registered before start so that it still sees completion when the block
    // finishes immediately, for example under UNDISPATCHED.
    if (onCompletion != null) coroutine.invokeOnCompletion(handler = onCompletion)
    // Passing the coroutine as the receiver makes it the block's ProducerScope, which is why the
    // identity check in awaitClose passes inside the block.
    coroutine.start(start, coroutine, block)
    // Callers receive the coroutine itself, so cancelling the returned channel also cancels the
    // producer.
    return coroutine
}
