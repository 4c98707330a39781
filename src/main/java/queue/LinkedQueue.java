/*
 * Unbounded linked queue in which offer atomically swaps the head reference to a new node and then
 * links the previous head node to it. Poll reads the node after the tail node and makes that node
 * the new tail. The constructor puts one value-less sentinel node in both references, so the queue
 * is empty exactly when head and tail hold the same node. Each consumed node becomes the next
 * sentinel, with its value cleared by take. Tail is moved with lazySet, not compare-and-set.
 */
package queue;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.annotations.Nullable;

import io.reactivex.internal.fuseable.SimplePlainQueue;

/**
 * 链表队列
 */
public final class LinkedQueue<T> implements SimplePlainQueue<T> {
  public final AtomicReference<Node<T>> head;// 头结点
  public final AtomicReference<Node<T>> tail;// 队尾

  public LinkedQueue() {
    this.head = new AtomicReference<>();
    this.tail = new AtomicReference<>();
    final Node<T> node = new Node<>();
    this.setTail(node);
    this.exchangeHead(node);
  }

  @Override
  public boolean offer(final T value) {
    if (value == null) {
      throw new NullPointerException("Null is not a valid element");
    }

    final Node<T> node = new Node<>(value);// 入队
    // getAndSet returns the previous head, and that node is linked only afterwards. For a moment
    // head has therefore moved while the old node's next is still null; the spin in poll covers
    // that gap.
    this.exchangeHead(node).setNext(node);

    return true;
  }

  @Override
  @Nullable
  public T poll() {
    final Node<T> currentTail = this.getTailNode();
    Node<T> next = currentTail.getNext();

    if (next != null) {
      final T e = next.take();
      this.setTail(next);
      return e;
    } else if (currentTail != this.getHeadNode()) {
      // Head differs from tail, so an offer has swapped head but not yet linked its node; spin
      // until the link appears.
      do {
        next = currentTail.getNext();
        // leave for loop on next != null
      } while (next == null);

      final T e = next.take();
      this.setTail(next);
      return e;
    } else {
      return null;
    }
  }

  @Override
  public boolean offer(final T first, final T second) {
    // The two values go in as two independent offers. If second is null, first is already enqueued
    // when the exception is thrown.
    this.offer(first);
    this.offer(second);
    return true;
  }

  @Override
  public boolean isEmpty() {
    return this.getTailNode() == this.getHeadNode();
  }

  @Override
  public void clear() {
    // 弹出值，直至队列为空
    while (this.poll() != null && !this.isEmpty()) {
      ;
    }
  }

  public Node<T> getHead() {
    return this.tail.get();// 获取尾结点
  }

  public Node<T> getTailNode() {// 获取尾结点
    return this.tail.get();
  }

  public Node<T> getHeadNode() {// 获取头结点
    return this.head.get();
  }

  public void setTail(final Node<T> tail) {
    this.tail.lazySet(tail);
  }

  public Node<T> exchangeHead(final Node<T> head) {
    return this.head.getAndSet(head);
  }

  /**
   * 结点
   */
  public static final class Node<E> extends AtomicReference<Node<E>> {
    private static final long serialVersionUID = 2404266111789071508L;

    private E value;// 值

    public Node() {
    }

    public Node(final E value) {
      this.setValue(value);
    }

    public E getValue() {// 值
      return this.value;
    }

    public Node<E> getNext() {
      return this.get();// 下一个节点
    }

    public void setNext(final Node<E> next) {// 替换结点
      this.lazySet(next);
    }

    public E take() {
      final E item = this.getValue();
      this.setValue(null);// 释放已赋值的节点的引用
      return item;
    }

    public void setValue(final E value) {// 赋值
      this.value = value;
    }

  }
}
