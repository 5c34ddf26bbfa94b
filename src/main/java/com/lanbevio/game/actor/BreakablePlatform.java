/*
 * Moves and draws one platform body in one of two modes chosen at construction. Plain platforms
 * either slide back and forth between two limits or stay pinned at their midpoint, and are drawn
 * as a textured log when near the view. Animated platforms lose durability on every update while
 * LevelScreen.itemBounds overlaps their bounds, and step through crack animations as it falls. On
 * the skeleton's "broken" event, BreakableListener drops the body to y = -3 and starts the
 * countdown; when it runs out, update restores the body, refills durability and plays the rebuild.
 * render refreshes the bounds that the next update tests.
 */
package com.lanbevio.game.actor;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.level.LevelScreen;

public final class BreakablePlatform {
	Body				 anchorBody;
	Body				 body;
	Rectangle			 bounds;
	/**
	 * Set by BreakableListener when the body is dropped; while true, update counts countdown down
	 * toward the rebuild.
	 */
	boolean						 countingDown;
	boolean						 damaged;
	boolean				 horizontal;
	float				 lowerLimit;
	boolean						 movingBack;
	private SkeletonRenderer                   renderer;
	/**
	 * Body y saved by BreakableListener just before the drop, so the rebuild can put the platform
	 * back at its old height.
	 */
	float				 restoreY;
	float				 speed;
	float				 upperLimit;
	boolean				 vertical;
	boolean				 animated;
	int kind;
	/**
	 * A float, so remaining / maxRemaining is a fractional ratio rather than integer division.
	 */
	float remaining;
	int maxRemaining;
	float height					 = 50;
	float width						 = 100;
	float range;
	boolean						 stage3Started;
	int countdown = 100;
	com.badlogic.gdx.graphics.g2d.TextureRegion				texture;
	 /** This animator is used to controllably animate the skeleton. */
    private AnimationState animationController;

    /** Animation data the animator is built from. */
    private AnimationStateData stateData;

    /** The skeleton drawn when the platform is animated. */
    private Skeleton   skeleton;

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
		// Durability is ten points per unit of health. For example, health 5 gives 50 points, and
		// one point is lost per overlapping update.
		this.remaining=health*10;
		this.maxRemaining=health*10;
		if(animated) {
			this.renderer = new SkeletonRenderer();
	        this.skeleton = new Skeleton(Assets.INSTANCE.breakableAnim);
	        this.skeleton.setX(0);
	        this.skeleton.setY(-200);
	        this.skeleton.updateWorldTransform();
	        this.stateData = new AnimationStateData(Assets.INSTANCE.breakableAnim);
	        this.animationController = new AnimationState(this.stateData);
	        this.skeleton.setSkin(Assets.INSTANCE.breakableAnim.getSkins().first());
	        this.animationController.addListener(new BreakableListener(this, Assets.INSTANCE.breakableAnim.findEvent("broken")));
		}
		if (vertical) {
			// The limits lie range percent of 64 pixels either side of the start, converted to
			// world units through LevelScreen.PIXELS. For example, range 50 gives 32 pixels each
			// way.
			this.upperLimit = body.getPosition().y + (64 * this.range / 100 / LevelScreen.PIXELS);
			this.lowerLimit = body.getPosition().y - (64 * this.range / 100 / LevelScreen.PIXELS);
		} else {
			// Horizontal limits are also pulled 0.8 world units inward on each side, which narrows
			// the sweep.
			this.upperLimit = body.getPosition().x + (64 * this.range / 100 / LevelScreen.PIXELS) - 0.8f;
			this.lowerLimit = body.getPosition().x - (64 * this.range / 100 / LevelScreen.PIXELS) + 0.8f;
		}
		// Speed is in world units per second for setLinearVelocity. For example, amplitude 14
		// gives 2.
		this.speed = amplitude / 7.0F;

		this.vertical = vertical;
		if(animated) {
			// Pixel-space box centred on the body, used for the overlap test. It exists only for
			// animated platforms, which are the only ones that read it.
			this.bounds=new Rectangle((body.getPosition().x *LevelScreen.PIXELS)-(width/2), (body.getPosition().y*LevelScreen.PIXELS)-(height/2), width, height); 

			this.setStage(1);
		}

	}
/**
 * Switches the skeleton to crack stage i. Stages 2, 3 and 4 are guarded by flags, so calling them
 * on every overlapping update starts each break animation once instead of restarting it each
 * frame.
 */
private void setStage(int i) {
	switch(i) {
	case 1:this.animationController.clearTracks();
    this.skeleton.setToSetupPose();
    this.animationController.setAnimation(0, "stage1loop", true).setTimeScale(1f);

break;
	case 2:if(!damaged) {
		
		this.animationController.clearTracks();
	    this.skeleton.setToSetupPose();
		this.animationController.setAnimation(0, "stage1break", false).setTimeScale(0.5f);
		this.animationController.addAnimation(0, "stage2loop", true,0f).setTimeScale(1.5f);
		damaged =true;
	}
	break;
	case 3:if(!stage3Started) {
		this.animationController.clearTracks();
	    this.skeleton.setToSetupPose();
		this.animationController.setAnimation(0, "stage2break", false).setTimeScale(0.5f);
		this.animationController.addAnimation(0, "stage3loop", true,0f).setTimeScale(1.5f);
		stage3Started=true;
		// Clearing damaged here is what lets the stage 4 guard pass once durability runs out.
		damaged=false;
	}
	break;
	case 4:if(!damaged) {
		this.animationController.clearTracks();
	    this.skeleton.setToSetupPose();
		this.animationController.setAnimation(0, "fullbreak", false).setTimeScale(1f);
		damaged=true;
	}
	break;
	// Rebuild is unguarded and resets both flags, so the stage 2 to 4 sequence can run again on
	// the next cycle.
	case 5:this.animationController.clearTracks();
    this.skeleton.setToSetupPose();
	this.animationController.setAnimation(0, "rebuild", false).setTimeScale(0.5f);
	this.animationController.addAnimation(0, "stage1loop", true,0f).setTimeScale(1.5f);
	stage3Started=false;
	damaged=false;
	break;

	}
}
	/**
	 * Returns a new vector in pixels, so callers can change it without moving the body.
	 */
	public Vector2 getPosition() {
		return new Vector2(this.body.getPosition().x *LevelScreen.PIXELS, this.body.getPosition().y *LevelScreen.PIXELS);
	}

	public void update(float delta) {
		if (this.body != null) {
			// Back-and-forth motion: the body heads toward lowerLimit until it passes it, then
			// toward upperLimit until it passes that, and so on.
			if (!this.horizontal && !this.animated) {
				if (!this.movingBack) {
					if (vertical) {
						this.body.setLinearVelocity(0, -this.speed);

					} else {
						this.body.setLinearVelocity(-this.speed, 0);

					}
				} else {
					if (vertical) {
						this.body.setLinearVelocity(0, this.speed);

					} else {
						this.body.setLinearVelocity(this.speed, 0);

					}
				}
				if (vertical) {
					if (this.body.getPosition().y > this.upperLimit) {
						this.movingBack = false;
					}
				} else if (this.body.getPosition().x > this.upperLimit) {
					this.movingBack = false;
				}
				// The limit checks run after the velocity is set, so a reversal takes effect on
				// the next update.
				if (vertical) {
					if (this.body.getPosition().y < this.lowerLimit) {
						this.movingBack = true;
					}
				} else if (this.body.getPosition().x < this.lowerLimit) {
					this.movingBack = true;
				}

			} else if (this.horizontal && !this.animated) {
				// Pinned at the midpoint of its limits on x, while y and angle are kept.
				this.body.setTransform((this.upperLimit + this.lowerLimit) / 2, this.body.getPosition().y, this.body.getAngle());
			}else if (this.animated && !this.horizontal) {
				if(countingDown) {
					// Decrement comes before the check, so a countdown of 100 restores the
					// platform on the 101st update.
					countdown--;
					if(countdown<0) {
						body.setTransform(body.getPosition().x, restoreY, body.getAngle());
						countingDown=false;
						remaining=maxRemaining;
						this.setStage(5);
					}
				}
				if(LevelScreen.itemBounds.overlaps(bounds)) {
		
						remaining--;
					// With maxRemaining 50, stage 2 starts at 39 (ratio 0.78), stage 3 at 19
					// (0.38), and stage 4 once remaining reaches -1. A ratio of exactly 0.4 or
					// 0.8, or remaining of exactly 0, matches no branch.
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
        this.animationController.update(delta);
        this.animationController.apply(skeleton);

        this.skeleton.updateWorldTransform();  if (this.skeleton != null) {
    		if (this.body != null && !this.animated) {
    			this.skeleton.setX( this.body.getPosition().x *LevelScreen.PIXELS);
    			this.skeleton.setY(this.body.getPosition().y *LevelScreen.PIXELS);
    		} else if (this.body != null && this.animated) {
    			// The skeleton follows the body only while the body is above y = 0, so after the
    			// drop to y = -3 it stays where the platform broke.
    			if(this.body.getPosition().y >0) {
    			this.skeleton.setX( this.body.getPosition().x *LevelScreen.PIXELS);
    			this.skeleton.setY(this.body.getPosition().y *LevelScreen.PIXELS-10);
    			}
    		}
    	}
		}
	}

	public void render(com.badlogic.gdx.graphics.g2d.SpriteBatch batch, com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch polygonBatch) {
		if(animated) {
    		// Refreshed every frame with 20 extra pixels of height, and read by the overlap test
    		// in the next update.
    		this.bounds.set((body.getPosition().x *LevelScreen.PIXELS)-(width/2),(body.getPosition().y *LevelScreen.PIXELS)-(height/2), width, height+20); 
		}
		batch.begin();
		
		// Plain platforms are drawn only when their extent, padded by 100 pixels on x and 50 on y,
		// meets LevelScreen.viewRect.
		if (!this.animated
				&& body.getPosition().x * LevelScreen.PIXELS + 100 > LevelScreen.viewRect.x
				&& body.getPosition().x * LevelScreen.PIXELS - 100 <= LevelScreen.viewRect.x + LevelScreen.viewRect.width
				&& body.getPosition().y * LevelScreen.PIXELS + 50 > LevelScreen.viewRect.y
				&& body.getPosition().y * LevelScreen.PIXELS - 50 <= LevelScreen.viewRect.y + LevelScreen.viewRect.height) {
			batch.draw(texture, (body.getPosition().x * LevelScreen.PIXELS - width / 2), (body.getPosition().y * LevelScreen.PIXELS - height / 2),width,height);

		}

		batch.end();
		// The sprite batch has already ended before the polygon batch begins, so the two never
		// draw at the same time.
		if(animated) {
    		polygonBatch.begin();
            this.renderer.draw(polygonBatch, this.skeleton);
            polygonBatch.end();
		}
	}
	public Body getBody() {
		return this.body;
	}

	public int getType() {
		return this.kind;
	}

}
