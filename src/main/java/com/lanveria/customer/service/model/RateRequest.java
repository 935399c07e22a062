/*
 * Holds a rating's three scores and renders them as a form body: speed 5, attitude 4 and feel 3
 * give speed=5&attitude=4&feel=3, and an unset score goes out as 0.
 */
package com.lanveria.customer.service.model;

/**
 * 会话评价:速度、态度、感受,各1到5
 */
public class RateRequest {
	private int speed;
	private int attitude;
	private int feel;

	public void setSpeed(int speed) {
		this.speed = speed;
	}

	public void setAttitude(int attitude) {
		this.attitude = attitude;
	}

	public void setFeel(int feel) {
		this.feel = feel;
	}

	/** The fields chat/rating posts. */
	public String toForm() {
		return "speed=" + speed + "&attitude=" + attitude + "&feel=" + feel;
	}
}
