package com.lanbevio.game.actor;

import com.a.a.ab;
import com.a.a.ae;
import com.a.a.af;
import com.a.a.o;
import com.a.a.t;
import com.a.a.y;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.level.LevelScreen;

/**
 * A platform that either slides between two limits, stays pinned to the midpoint of them, or, when
 * animated, takes damage from overlapping items and rebuilds after a countdown.
 */
public final class BreakablePlatform {
	Body				 anchorBody;
	Body				 body;
	Rectangle			 bounds;
	boolean						 countingDown;
	boolean						 damaged;
	boolean				 horizontal;
	float				 lowerLimit;
	boolean						 movingBack;
	private ae                   renderer;
	float				 restoreY;
	float				 speed;
	float				 upperLimit;
	boolean				 vertical;
	boolean				 animated;
	int kind;
	float remaining;
	int maxRemaining;
	float height					 = 50;
	float width						 = 100;
	float range;
	boolean						 stage3Started;
	int countdown = 100;
	com.badlogic.gdx.graphics.g2d.ab				texture;
	 /** This animator is used to controllably animate the skeleton. */
    private o animationController;

    /** Animation data the animator is built from. */
    private t animationState;

    /** The skeleton drawn when the platform is animated. */
    private ab   skeleton;

	public BreakablePlatform(float range, int amplitude, Body anchorBody, Body body, boolean vertical, int type, boolean horizontal, boolean animated, int health) {
		this.body = body;
		this.range = range;
		this.anchorBody = anchorBody;
		width = 156;
		height = 52;
		this.texture = Assets.INSTANCE.woodenLog;
		this.kind=type;
		this.horizontal=horizontal;
		this.animated=animated;
		// Health is scaled by ten so each frame of overlap takes one point; health 3 gives 30
		// frames of contact before the full break.
		this.remaining=health*10;
		this.maxRemaining=health*10;
		if(animated) {
			this.renderer = new ae();
	        this.skeleton = new ab(Assets.INSTANCE.breakableAnim);
	        this.skeleton.a(0);
	        this.skeleton.b(-200);
	        this.skeleton.a();
	        this.animationState = new t(Assets.INSTANCE.breakableAnim);
	        this.animationController = new o(this.animationState);
	        y breakEvent;
	        this.skeleton.a((af) Assets.INSTANCE.breakableAnim.a().c());
	        breakEvent = Assets.INSTANCE.breakableAnim.e("broken");
	        this.animationController.a(new BreakableListener(this, breakEvent));
		}
		if (vertical) {
			// Limits are in body units while range is a percentage of 64; range 50 gives a swing
			// of 0.32 either side of the start.
			this.upperLimit = body.b().y + (64 * this.range / 100 / 100);
			this.lowerLimit = body.b().y - (64 * this.range / 100 / 100);
		} else {
			// The horizontal limits are pulled in by 0.8 on each side, so a range below 125 makes
			// the lower limit exceed the upper.
			this.upperLimit = body.b().x + (64 * this.range / 100 / 100) - 0.8f;
			this.lowerLimit = body.b().x - (64 * this.range / 100 / 100) + 0.8f;
		}
		this.speed = amplitude / 7.0F;

		this.vertical = vertical;
		if(animated) {
			// Bounds are in pixels, one body unit being 100 pixels, centred on the body.
			this.bounds=new Rectangle((body.b().x *100)-(width/2), (body.b().y*100)-(height/2), width, height); 

			this.setStage(1);
		}

	}
/**
 * Stages 2, 3 and 4 run once each until the flags reset; stage 5 clears both flags so the cycle
 * can start over.
 */
private void setStage(int i) {
	switch(i) {
	case 1:this.animationController.a();
    this.skeleton.b();
    this.animationController.a("stage1loop", true);
this.animationController.b((float) 1);

break;
	case 2:if(!damaged) {
		
		this.animationController.a();
	    this.skeleton.b();
		this.animationController.a("stage1break", false,(float)2);
		this.animationController.b((float) 0.5);
		this.animationController.a("stage2loop", true,(float)0);
		this.animationController.b((float) 1.5);
		damaged =true;
	}
	break;
	case 3:if(!stage3Started) {
		this.animationController.a();
	    this.skeleton.b();
		this.animationController.a("stage2break", false,(float)2);
		this.animationController.b((float) 0.5);
		this.animationController.a("stage3loop", true,(float)0);
		this.animationController.b((float) 1.5);
		stage3Started=true;
		// Clearing damaged here lets stage 4 play its full break after stage 3.
		damaged=false;
	}
	break;
	case 4:if(!damaged) {
		this.animationController.a();
	    this.skeleton.b();
		this.animationController.a("fullbreak", false);
		this.animationController.b((float) 1);
		damaged=true;
	}
	break;
	case 5:this.animationController.a();
    this.skeleton.b();
	this.animationController.a("rebuild", false,(float)2);
	this.animationController.b((float) 0.5);
	this.animationController.a("stage1loop", true,(float)0);
	this.animationController.b((float) 1.5);
	stage3Started=false;
	damaged=false;
	break;

	}
}
	public Vector2 getPosition() {
		return new Vector2(this.body.b().x *100, this.body.b().y *100);
	}

	public void update(float delta) {
		if (this.body != null) {
			// Only plain moving platforms travel; movingBack flips once the body passes a limit,
			// so the velocity reverses on the following frame.
			if (!this.horizontal && !this.animated) {
				if (!this.movingBack) {
					if (vertical) {
						this.body.b(0, -this.speed);

					} else {
						this.body.b(-this.speed, 0);

					}
				} else {
					if (vertical) {
						this.body.b(0, this.speed);

					} else {
						this.body.b(this.speed, 0);

					}
				}
				if (vertical) {
					if (this.body.b().y > this.upperLimit) {
						this.movingBack = false;
					}
				} else if (this.body.b().x > this.upperLimit) {
					this.movingBack = false;
				}
				if (vertical) {
					if (this.body.b().y < this.lowerLimit) {
						this.movingBack = true;
					}
				} else if (this.body.b().x < this.lowerLimit) {
					this.movingBack = true;
				}

			} else if (this.horizontal && !this.animated) {
				// Horizontal platforms are held at the midpoint of their limits every frame.
				this.body.a((this.upperLimit + this.lowerLimit) / 2, this.body.b().y);
			}else if (this.animated && !this.horizontal) {
				// The countdown counts frames, about 100 before the platform returns to restoreY
				// at full health.
				if(countingDown) {
					countdown--;
					if(countdown<0) {
						body.a(body.b().x, restoreY);
						countingDown=false;
						remaining=maxRemaining;
						this.setStage(5);
					}
				}
				if(LevelScreen.itemBounds.overlaps(bounds)) {
		
						remaining--;
					// Both operands are floats, so the ratio is fractional; a ratio of exactly 0.8
					// or 0.4 triggers no stage change.
					if(remaining/maxRemaining<0.8 && remaining/maxRemaining>0.4) {
						setStage(2);
					}else		if(remaining/maxRemaining<0.4 &&remaining>0) {
						setStage(3);
					}else		if(remaining<0) {
						setStage(4);
					}
				}
					
			}
			
		}
		
		if(animated) {
        this.animationController.a(delta);
        this.animationController.a(skeleton);

        this.skeleton.a();  if (this.skeleton != null) {
    		if (this.body != null && !this.animated) {
    			this.skeleton.a( this.body.b().x *100);
    			this.skeleton.b(this.body.b().y *100);
    		} else if (this.body != null && this.animated) {
    			// While dropped below zero height the skeleton keeps its last position instead of
    			// following the body.
    			if(this.body.b().y >0) {
    			this.skeleton.a( this.body.b().x *100);
    			this.skeleton.b(this.body.b().y *100-10);
    			}
    		}
    	}
		}
	}

	public void render(com.badlogic.gdx.graphics.g2d.t batch, com.badlogic.gdx.graphics.g2d.r shapeRenderer) {
		if(animated) {
    		// The animated hit box is 20 pixels taller than the drawn size, extending upward from
    		// the same origin.
    		this.bounds.set((body.b().x *100)-(width/2),(body.b().y *100)-(height/2), width, height+20); 
		}
		batch.b();
		
		// The texture is drawn only when within 100 by 50 pixels of the view rectangle.
		if (!this.animated
				&& body.b().x * 100 + 100 > LevelScreen.viewRect.x
				&& body.b().x * 100 - 100 <= LevelScreen.viewRect.x + LevelScreen.viewRect.width
				&& body.b().y * 100 + 50 > LevelScreen.viewRect.y
				&& body.b().y * 100 - 50 <= LevelScreen.viewRect.y + LevelScreen.viewRect.height) {
			batch.a(texture, (body.b().x * 100 - width / 2), (body.b().y * 100 - height / 2),width,height);

		}

		batch.c();
		if(animated) {
    		shapeRenderer.a();
            this.renderer.a(shapeRenderer, this.skeleton);
            shapeRenderer.b();
		}
	}
	public Body getBody() {
		return this.body;
	}

	public int getType() {
		return this.kind;
	}

}
