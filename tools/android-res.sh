#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources):
#  1. copies src/main/java to target/java-src, leaving out the R$*.java parts (aapt2 writes R) and
#     every file named in build/left-out.txt;
#  2. unpacks the AARs that maven-dependency-plugin copied to target/aar-files: their classes go to
#     target/classes, their res/ is compiled by aapt2;
#  3. links the app's res/ with the libraries' into target/aapt/resources.ap_ and writes R.java
#     for the app and every package the code imports R from.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk

mkdir -p $T/java-src
grep -v '^\s*\(#\|$\)' build/left-out.txt | sed 's|^|/|' > $T/left-out.rsync || true
rsync -a --delete --delete-excluded --exclude='R$*.java' --exclude-from=$T/left-out.rsync src/main/java/ $T/java-src/

mkdir -p $T/aar $T/aapt/compiled $T/classes $T/generated-sources/aapt
packages=(ir.garvino.android com.elsazo.core dev.elsazo.android dev.elsazo.android.player dev.elsazo.android.widget com.pelbebex.downloadmanager)
libs=()
for aar in $T/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -f "$dir.done" ] || [ "$aar" -nt "$dir.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -qo "$jar" -x "META-INF/MANIFEST.MF" -d $T/classes 2>/dev/null || true; }
    done
    if [ -d "$dir/res" ]; then
      # Debian's framework-res.apk is API 29: drop library folders for API 30 and up, and the lStar attribute.
      find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)\?' -exec rm -rf {} +
      find "$dir/res" -name '*.xml' -exec sed -i \
        -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|' \
        -e 's| android:lStar="[^"]*"||g' {} +
      rm -f $T/aapt/compiled/$name.zip
      aapt2 compile --dir "$dir/res" -o $T/aapt/compiled/$name.zip
    fi
    touch "$dir.done"
  fi
  [ -f $T/aapt/compiled/$name.zip ] && libs+=(-R $T/aapt/compiled/$name.zip)
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done

rm -f $T/aapt/compiled/app.zip
aapt2 compile --dir src/main/res -o $T/aapt/compiled/app.zip
cp src/main/AndroidManifest.xml $T/aapt/AndroidManifest.xml
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt2 link -o $T/aapt/resources.ap_ -I $FW --manifest src/main/AndroidManifest.xml \
  -A src/main/assets --java $T/generated-sources/aapt --auto-add-overlay --stable-ids build/stable-ids.txt --extra-packages "$extra" \
  "${libs[@]}" -R $T/aapt/compiled/app.zip
