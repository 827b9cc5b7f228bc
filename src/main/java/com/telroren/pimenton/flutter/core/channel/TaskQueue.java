/*
 * Set of running tasks whose membership follows each task's equals; cancelAll cancels every held
 * task, then empties the set.
 */
package com.telroren.pimenton.flutter.core.channel;

import java.util.HashSet;

public class TaskQueue {
  private final HashSet<ApiTask> tasks = new HashSet<>();

  public void cancelAll() {
    for (ApiTask t : tasks) {
      t.cancel();
    }
    tasks.clear();
  }

  public void addTask(ApiTask task) {
    tasks.add(task);
  }

  public void removeTask(ApiTask task) {
    tasks.remove(task);
  }
}
