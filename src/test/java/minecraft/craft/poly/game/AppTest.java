/*
 * Robolectric tests that check the built app against its manifest and generated resource classes.
 * They confirm that the message permission belongs to this package at signature level, and that
 * every drawable and raw id resolves to a loadable resource of the same name and type.
 */
package minecraft.craft.poly.game;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final Resources res = app.getResources();

	@Test
	public void declaresItsMessagePermissionAtSignatureLevel() throws Exception {
		PermissionInfo info = app.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
		assertEquals(app.getPackageName(), info.packageName);
		// Masking with PROTECTION_MASK_BASE drops any flag bits, so only the base protection level
		// is compared.
		assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE);
	}

	@Test
	public void eachDrawableIdLoadsTheDrawableOfItsName() throws Exception {
		for (Field field : R.drawable.class.getFields()) {
			// The generated ids are static int fields, so getInt(null) reads them without an
			// instance.
			int id = field.getInt(null);
			assertEquals(field.getName(), res.getResourceEntryName(id));
			assertEquals("drawable", res.getResourceTypeName(id));
			assertNotNull(res.getDrawable(id, null));
		}
		// This ties the manifest's icon and banner attributes to these checked ids.
		assertEquals(R.drawable.icon, app.getApplicationInfo().icon);
		assertEquals(R.drawable.banner, app.getApplicationInfo().banner);
	}

	@Test
	public void eachRawIdOpensANonEmptyFileOfItsName() throws Exception {
		for (Field field : R.raw.class.getFields()) {
			int id = field.getInt(null);
			assertEquals(field.getName(), res.getResourceEntryName(id));
			assertEquals("raw", res.getResourceTypeName(id));
			try (InputStream in = res.openRawResource(id)) {
				// read() returns -1 only at end of stream, so any byte proves the file is
				// non-empty.
				assertTrue(in.read() >= 0);
			}
		}
	}
}
