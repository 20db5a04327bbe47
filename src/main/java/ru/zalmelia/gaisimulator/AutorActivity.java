/*
 * Author screen that takes an in-app donation and hides a cheat field behind repeated taps.
 * onCreate starts the IabHelper setup, donationClick launches the purchase flow, and
 * onActivityResult hands the result back to the helper. A successful purchase of ITEM_SKU triggers
 * an inventory query and then consumption of that purchase. Once consumption succeeds, a thank-you
 * dialog appears and "show_ads" is saved as false. onDestroy disposes the helper and clears the
 * field.
 */
package ru.zalmelia.gaisimulator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import ru.zalmelia.gaisimulator.tools.Load;
import ru.zalmelia.gaisimulator.tools.Save;
import ru.zalmelia.inappbilling.util.IabHelper;
import ru.zalmelia.inappbilling.util.IabResult;
import ru.zalmelia.inappbilling.util.Inventory;
import ru.zalmelia.inappbilling.util.Purchase;

public class AutorActivity extends Activity {

	private static final String TAG = "ru.zalmelia.inappbilling";
	static final String ITEM_SKU = "ru.zalmelia.donation";
	IabHelper mHelper;
	private static Context context;
	EditText cheat_prestige;
	int cheatClicks = 0;
	Load load = new Load();
	Save save = new Save();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN
				);
		setContentView(R.layout.activity_autor);

		context = getApplicationContext();
		cheat_prestige = (EditText) findViewById(R.id.cheat_prestige);
		
		
		
		String base64EncodedPublicKey = 
		"YOUR_BASE64_ENCODED_PUBLIC_KEY"; 
			mHelper = new IabHelper(this, base64EncodedPublicKey);

			// Setup completes asynchronously through this listener, and a failed result is only
			// written to the log.
			mHelper.startSetup(new
				IabHelper.OnIabSetupFinishedListener() {
				public void onIabSetupFinished(IabResult result) {
				if (!result.isSuccess()) {
					Log.d(TAG, "Problem setting up In-app Billing: " + result);
				}
				}
			});
		
		
	}
	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
			// A failed purchase returns with no message shown, and a success for any SKU other
			// than ITEM_SKU is ignored.
			if (result.isFailure()) {
                return;
			}      
		       else if (purchase.getSku().equals(ITEM_SKU)) {
		          consumeItem();

		       }
		    }
	};
	
	public void donationClick(View view)
	{
	  // 10001 is the request code, and "donation" is the developer payload string sent with the
	  // purchase.
	  mHelper.launchPurchaseFlow(this, ITEM_SKU, 10001, 
	    mPurchaseFinishedListener, "donation");
	}
	   
	@Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		    // Pass on the activity result to the helper for handling
		    if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
		        // not handled by the billing helper
		        super.onActivityResult(requestCode, resultCode, data);
		    }
		}
		
		//Consuming the item
		
		public void consumeItem() {
		    // Consumption takes two async steps: the inventory is queried first because
		    // consumeAsync needs the Purchase object for ITEM_SKU that the query returns.
		    mHelper.queryInventoryAsync(mReceivedInventoryListener);
		}

		IabHelper.QueryInventoryFinishedListener mReceivedInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		   public void onQueryInventoryFinished(IabResult result, 
		      Inventory inventory) {

		      if (!result.isFailure()) {
		         // Consuming the purchase lets the same donation item be bought again. A failed
		         // query consumes nothing.
		         mHelper.consumeAsync(inventory.getPurchase(ITEM_SKU), 
		         mConsumeFinishedListener);
		      }
		   }
		};
		IabHelper.OnConsumeFinishedListener mConsumeFinishedListener =
			    new IabHelper.OnConsumeFinishedListener() {
				public void onConsumeFinished(Purchase purchase, IabResult result) {

					// Ads are turned off only after a successful consume, so a purchase that fails
					// to consume leaves "show_ads" unchanged.
					if (result.isSuccess()) {
						showDialog();
						save.boolVal("show_ads", false);
					}
				}
				};
		// Release the billing helper
		@Override
		public void onDestroy() {
		    super.onDestroy();

		    // The null check means a repeated call finds the field already cleared and does
		    // nothing.
		    if (mHelper != null) mHelper.dispose();
		    mHelper = null;
		}
	public void cheatPrestige (View view){
		// The cheat field is revealed only on exactly the tenth tap, and only while
		// "cheat_alone_prestige_used" is not stored as true. Later taps do nothing. The counter is
		// not saved, so it starts again from 0 with each new activity instance.
		cheatClicks ++;
		if (cheatClicks == 10 & !load.boolVal("cheat_alone_prestige_used")){
			cheat_prestige.setVisibility(View.VISIBLE);
			cheat_prestige.setText(load.text("cheat_alone_prestige"));
			PageOfficial.makeToast("Ура! Вы выиграли чит!");
		}
	}
	public void showDialog(){
		AlertDialog.Builder builder = new AlertDialog.Builder(AutorActivity.this);
		builder.setTitle("Огромное спасибо.")
		.setMessage("Сердечно благодарю вас за неравнодушие. В качестве моей благодарности, реклама будет отключена.")
	       .setCancelable(false)
	       .setIcon(R.drawable.wage)
	       .setNegativeButton("Ок",
	               new DialogInterface.OnClickListener() {
	                   public void onClick(DialogInterface dialog, int id) {
	                       dialog.cancel();
	                   }
	               });
	AlertDialog alert = builder.create();
	alert.show();
	}
}
