// Stand-in for Minecraft's MatrixStack: keeps only the depth (z) of the translation.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
	private final Deque<Float> stack = new ArrayDeque<>();
	float z;

	public void method_22903() {
		this.stack.push(this.z);
	}

	public void method_22909() {
		this.z = this.stack.pop();
	}

	public void method_46416(float x, float y, float z) {
		this.z += z;
	}
}
