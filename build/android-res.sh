#!/usr/bin/env bash
# Build step run by exec-maven-plugin in the `initialize` phase (after maven-dependency-plugin
# unpacked every AAR into target/aar/{main,test}/<artifactId>-<version>/).
#  1. explodes each AAR's classes.jar (+ libs/*.jar) into target/classes (test-only AARs into
#     target/test-classes), merging META-INF/services files and warning on clashing .kotlin_module files;
#  2. builds target/aapt/android-extra.apk: a stub 'android' package (id 0x01, aapt -x) holding the
#     public framework resources of API 30..35 (names+ids read from android.R in android-all) that
#     Debian's framework-res.apk (API 29) lacks, e.g. attr/lStar, color/system_accent1_100;
#  3. copies src/main/res to target/aapt/app-res and writes values/public.xml generated from the
#     hand-written app R.java for the resources res/ holds, so aapt gives each exactly its hand-written id;
#  4. links everything with Debian aapt (v1) -> target/resources.ap_ (+ R.java for every AAR package
#     in target/generated-sources/aapt; the app package's own R.java is removed after a consistency check).
# Needs: bash, unzip, aapt, android-framework-res (Debian), javap (JDK). Arch-independent.
set -euo pipefail
: "${BASEDIR:?}" "${TARGET:?}" "${APP_PACKAGE:?}" "${ANDROID_ALL:?}"
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
JAVAP=javap; [ -n "${JAVA_HOME:-}" ] && [ -x "$JAVA_HOME/bin/javap" ] && JAVAP="$JAVA_HOME/bin/javap"
AAR_MAIN=$TARGET/aar/main; AAR_TEST=$TARGET/aar/test
WORK=$TARGET/aapt; GEN=$TARGET/generated-sources/aapt
APP_PATH=${APP_PACKAGE//.//}
APP_R=$BASEDIR/src/main/java/$APP_PATH/R.java
mkdir -p "$TARGET/classes" "$TARGET/test-classes" "$WORK" "$GEN"
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }

# ---------- 0. unzip the AARs copied by maven-dependency-plugin ----------
unpack_aars() { # $1 = dir of *.aar files, $2 = output root (one sub-dir per AAR)
  [ -d "$1" ] || return 0
  local f o
  for f in "$1"/*.aar; do
    [ -f "$f" ] || continue
    o=$2/$(basename "$f" .aar)
    [ -d "$o" ] && [ "$o" -nt "$f" ] && continue
    rm -rf "$o"; mkdir -p "$o"
    unzip -qo "$f" -d "$o" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true
  done
}
unpack_aars "$TARGET/aar/main-files" "$AAR_MAIN"
unpack_aars "$TARGET/aar/test-files" "$AAR_TEST"
# aapt2-only syntax -> aapt v1 syntax (on our unpacked copies)
perl "$(dirname "$0")/aapt2-compat.pl" "$AAR_MAIN"/*/res

# ---------- 1. AAR classes ----------
explode() { # $1 = unpacked-aar root, $2 = destination class dir
  local src=$1 dest=$2 svc=$WORK/services-$(basename "$2") stamp=$2/.aar-exploded
  [ -d "$src" ] || return 0
  if [ -f "$stamp" ] && [ -z "$(find "$src" -name '*.jar' -newer "$stamp" -print -quit)" ]; then return 0; fi
  rm -rf "$svc"; mkdir -p "$svc"
  local jars=() j
  while IFS= read -r j; do jars+=("$j"); done < <(find "$src" -mindepth 2 -maxdepth 3 \( -path '*/classes.jar' -o -path '*/libs/*.jar' \) | sort)
  for j in "${jars[@]}"; do
    unzip -qo "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 'META-INF/services/*' 2> >(grep -v 'excluded filename not matched' >&2)
    # keep every service file's lines (plain unzip would let the last one win)
    while IFS= read -r s; do mkdir -p "$svc/$(dirname "$s")"; unzip -p "$j" "$s" >> "$svc/$s"; echo >> "$svc/$s"; done \
      < <(unzip -Z1 "$j" 'META-INF/services/*' 2>/dev/null | grep -v '/$' || true)
  done
  [ -d "$svc/META-INF" ] && cp -r "$svc/META-INF" "$dest/"
  # a .kotlin_module name used by two jars would lose one library's top-level functions
  for j in "${jars[@]}"; do unzip -Z1 "$j" 'META-INF/*.kotlin_module' 2>/dev/null || true; done | sort | uniq -d \
    | sed 's/^/[android-res] WARNING: kotlin_module clash: /' >&2
  touch "$stamp"
}
explode "$AAR_MAIN" "$TARGET/classes"
explode "$AAR_TEST" "$TARGET/test-classes"

# ---------- 2. android-extra.apk ----------
EXTRA=$WORK/android-extra.apk
if [ ! -f "$EXTRA" ] || [ "$ANDROID_ALL" -nt "$EXTRA" ]; then
  X=$WORK/android-extra; rm -rf "$X"; mkdir -p "$X/classes" "$X/res/values"
  ( cd "$X/classes" && unzip -qo "$ANDROID_ALL" 'android/R$*.class' )
  types="attr bool color dimen drawable id integer string"
  : > "$X/new.txt"
  for t in $types; do
    "$JAVAP" -constants -cp "$X/classes" "android.R\$$t" | grep -o 'static final int [A-Za-z0-9_]* = [-0-9]*' \
      | awk -v t=$t '{printf "%s %s %08x\n", t, $4, $6}' >> "$X/new.txt"
  done
  aapt dump resources "$FW" | sed -nE 's/.*spec resource 0x([0-9a-f]+) android:([a-z]+)\/([^:]+):.*/\2 \3 \1/p' > "$X/old.txt"
  awk 'NR==FNR{seen[$1" "$2]=1; next} !seen[$1" "$2]' "$X/old.txt" "$X/new.txt" > "$X/missing.txt"
  awk 'BEGIN{print "<resources>"} {printf "  <public type=\"%s\" name=\"%s\" id=\"0x%s\"/>\n",$1,$2,$3} END{print "</resources>"}' \
    "$X/missing.txt" > "$X/res/values/public.xml"
  awk 'BEGIN{print "<resources>"}
    $1=="attr" && $2=="lStar" {print "  <attr name=\"lStar\" format=\"float\"/>"; next}
    $1=="attr"     {printf "  <attr name=\"%s\"/>\n",$2}
    $1=="bool"     {printf "  <bool name=\"%s\">false</bool>\n",$2}
    $1=="color"    {printf "  <color name=\"%s\">#ff000000</color>\n",$2}
    $1=="dimen"    {printf "  <dimen name=\"%s\">0dp</dimen>\n",$2}
    $1=="drawable" {printf "  <drawable name=\"%s\">#00000000</drawable>\n",$2}
    $1=="id"       {printf "  <item type=\"id\" name=\"%s\"/>\n",$2}
    $1=="integer"  {printf "  <integer name=\"%s\">0</integer>\n",$2}
    $1=="string"   {printf "  <string name=\"%s\">x</string>\n",$2}
    END{print "</resources>"}' "$X/missing.txt" > "$X/res/values/values.xml"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$X/AndroidManifest.xml"
  aapt package -f -x -M "$X/AndroidManifest.xml" -S "$X/res" -F "$EXTRA"
  echo "[android-res] android-extra.apk: $(wc -l < "$X/missing.txt") API 30+ framework resources"
fi

# ---------- 3. app res + public.xml generated from the hand-written R.java ----------
# R.java lines look like:  public static final class layout {  /  public static final int act_main = 2131558429;
APP_RES=$WORK/app-res; rm -rf "$APP_RES"; cp -r "$BASEDIR/src/main/res" "$APP_RES"; mkdir -p "$APP_RES/values"
r_triples() { # prints "type name decimal-id" for every int field of an R.java
  awk '/static final class [A-Za-z_]+/ {match($0,/class [A-Za-z_]+/); t=substr($0,RSTART+6,RLENGTH-6)}
       /static final int [A-Za-z0-9_]+ *= *(0x[0-9a-fA-F]+|[0-9]+) *;/ {
         s=$0; sub(/.*static final int /,"",s); n=s; sub(/ *=.*/,"",n); v=s; sub(/.*= */,"",v); sub(/ *;.*/,"",v);
         print t, n, v }' "$1" | while read -r t n v; do echo "$t $n $((v))"; done | sort
}
# resources that res/ holds, as "type R-name res-name" (R.java lists many that this version has not)
res_names() {
  perl -e 'use File::Find; find({no_chdir=>1, wanted=>sub{ return unless -f;
      my ($t) = $File::Find::dir =~ m{/([a-z]+)[^/]*$}; my $f = $_; local $/; open my $h, "<", $f or return; my $x = <$h>;
      if ($t ne "values") { my ($n) = $f =~ m{/([^/.]+)[^/]*$}; print "$t $n $n\n"; }
      else { $x =~ s{<declare-styleable\b.*?</declare-styleable>}{}sg;
        while ($x =~ m{<(string|color|dimen|integer|bool|style|attr|drawable)\s[^>]*name="([^"]+)"}g) { (my $r = $2) =~ tr/./_/; print "$1 $r $2\n"; }
        while ($x =~ m{<item\s[^>]*type="id"[^>]*name="([^"]+)"|<item\s[^>]*name="([^"]+)"[^>]*type="id"}g) { my $n = $1 // $2; print "id $n $n\n"; } }
      while ($x =~ m{\@\+id/([A-Za-z0-9_]+)}g) { print "id $1 $1\n"; } }}, $ARGV[0])' "$1" | sort -u
}
if [ -f "$APP_R" ]; then
  res_names "$BASEDIR/src/main/res" > "$WORK/app-res-names.txt"
  r_triples "$APP_R" | grep -v '^styleable ' \
    | awk 'NR==FNR{have[$1" "$2]=$3; next} ($1" "$2) in have {print $1, $2, $3, have[$1" "$2]}' "$WORK/app-res-names.txt" - \
    > "$WORK/app-R.pinned.txt"
  cut -d' ' -f1-3 "$WORK/app-R.pinned.txt" > "$WORK/app-R.handwritten.txt"
  { echo "<resources>"
    while read -r t n v r; do printf '  <public type="%s" name="%s" id="0x%08x"/>\n' "$t" "$r" "$v"; done < "$WORK/app-R.pinned.txt"
    echo "</resources>"; } > "$APP_RES/values/public.xml"
  # aapt v1 checks <public> before it has seen layouts' @+id/..., so declare the ids too
  { echo "<resources>"; awk '$1=="id"{printf "  <item type=\"id\" name=\"%s\"/>\n",$2}' "$WORK/app-R.handwritten.txt"; echo "</resources>"; } \
    > "$APP_RES/values/zz_public_ids.xml"
fi

# ---------- 4. aapt link ----------
RES_ARGS=(-S "$APP_RES"); PKGS=(); ASSET_ARGS=()
[ -d "$BASEDIR/src/main/assets" ] && ASSET_ARGS+=(-A "$BASEDIR/src/main/assets")
for d in "$AAR_MAIN"/*/; do
  d=${d%/}
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES_ARGS+=(-S "$d/res")
  [ -d "$d/assets" ] && ASSET_ARGS+=(-A "$d/assets")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    # androidx.navigation.common's R is the committed one: nothing here inflates a navigation graph
    [ -n "$p" ] && [ "$p" != "$APP_PACKAGE" ] && [ "$p" != androidx.navigation.common ] && PKGS+=("$p")
  fi
done
EXTRA_PKGS=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
rm -rf "$GEN"; mkdir -p "$GEN"
rm -f "$TARGET/resources.ap_"
AAPT_CMD=(aapt package -f -m --auto-add-overlay --no-crunch
  --min-sdk-version 21 --target-sdk-version 35
  -M "$BASEDIR/src/main/AndroidManifest.xml"
  -I "$EXTRA" -I "$FW"
  "${RES_ARGS[@]}" "${ASSET_ARGS[@]}"
  --extra-packages "$EXTRA_PKGS"
  -J "$GEN" --output-text-symbols "$WORK"
  -F "$TARGET/resources.ap_")
printf '%q ' "${AAPT_CMD[@]}" > "$WORK/aapt-command.txt"
rc=0; "${AAPT_CMD[@]}" > "$WORK/aapt.log" 2>&1 || rc=$?
# libandroidfw warns for every lookup that has to fall through to the second 'android' package: noise
grep -v -E 'entry count inconsistent|is beyond type entryCount' "$WORK/aapt.log" >&2 || true
[ $rc = 0 ] || { echo "[android-res] aapt failed ($rc); command in $WORK/aapt-command.txt" >&2; exit $rc; }
[ -f "$TARGET/resources.ap_" ] || { echo "[android-res] aapt failed" >&2; exit 1; }

# the app's own R.java stays hand-written: check aapt agrees with it, then drop aapt's copy
if [ -f "$GEN/$APP_PATH/R.java" ]; then
  mv "$GEN/$APP_PATH/R.java" "$WORK/app-R.generated.java"
  if [ -f "$APP_R" ]; then
    r_triples "$WORK/app-R.generated.java" > "$WORK/app-R.generated.txt"
    bad=$(comm -23 "$WORK/app-R.handwritten.txt" "$WORK/app-R.generated.txt" || true)
    if [ -n "$bad" ]; then echo "[android-res] hand-written R.java disagrees with aapt:" >&2; echo "$bad" >&2; exit 1; fi
  fi
fi
echo "[android-res] resources.ap_ OK, $(ls -d "$AAR_MAIN"/*/ | wc -l) AARs, ${#PKGS[@]} library R packages"
